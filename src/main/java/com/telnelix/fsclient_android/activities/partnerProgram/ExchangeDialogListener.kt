/*
 * Dialog button handler that sets the partner program state to exchange through the activity's
 * view model.
 */
package com.telnelix.fsclient_android.activities.partnerProgram

import com.telnelix.fsclient_android.entities.PartnerProgramState
import com.telnelix.fsclient_android.widget.InfoDialogListener

class ExchangeDialogListener(private val activity: PartnerProgramActivity) : InfoDialogListener {
  override fun onButtonClick() = activity.viewModel.ppState(PartnerProgramState.exchange)
}
