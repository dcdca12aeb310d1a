/*
 * Dialog button handler that calls becomePartner on the activity's view model, which onCreate must
 * already have assigned.
 */
package com.telnelix.fsclient_android.activities.partnerProgram

import com.telnelix.fsclient_android.widget.InfoDialogListener

class BecomePartnerDialogListener(private val activity: PartnerProgramActivity) : InfoDialogListener {
  override fun onButtonClick() = activity.viewModel.becomePartner()
}
