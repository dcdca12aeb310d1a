/*
 * Screen for the partner program. onCreate reads the stored token, mcId and common reference data,
 * builds the view model through a factory, binds the layout to it and subscribes the activity to
 * six view model LiveData streams. The dialog listeners in this package reach the view model
 * through the public viewModel field, so they work only after onCreate has assigned it.
 */
package com.telnelix.fsclient_android.activities.partnerProgram

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.databinding.ActivityPartnerProgramBinding
import com.telnelix.fsclient_android.entities.PartnerProgram
import com.telnelix.fsclient_android.entities.Rules
import com.telnelix.fsclient_android.utilities.BaseViewModelFactory
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import docdetail.DocDetailFactory
import onlineloandocs.FunctionObserver
import callbacks.PartnerProgramFunction
import com.telnelix.fsclient_android.utilities.observeNew

class PartnerProgramActivity : BaseActivity() {

  lateinit var binding : ActivityPartnerProgramBinding
  lateinit var viewModel: PartnerProgramViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Missing preferences fall back to an empty token and an mcId of 0, so the factory always gets
    // non-null values.
    val token = PreferencesSettings.getToken(this) ?: ""
    val mcId = PreferencesSettings.getMcId(this) ?: 0L
    val commonData = PreferencesSettings.getCommonRef(this)
    // If the common reference data or its partner_program is absent, a PartnerProgram with empty
    // fields and a single empty rule is used in its place.
    val partner_program = commonData?.partner_program ?: PartnerProgram("", "", "", "", "", listOf(
      Rules("")))


    val factory = DocDetailFactory(partner_program, token, 3, mcId)
    // ViewModelProviders scopes the view model to this activity, so it survives configuration
    // changes, and the factory is used only when the view model is first created.
    viewModel = ViewModelProviders.of(
      this,
      BaseViewModelFactory(factory)
    )[PartnerProgramViewModel::class.java]
    binding = DataBindingUtil.setContentView(this, R.layout.activity_partner_program)
    binding.model = viewModel
    binding.executePendingBindings()

    // The position of the selected spinner item goes straight to the view model.
    binding.editTextSpinner.setOnItemClickListener { _, _, i, _ ->
      viewModel.itemClick(i)
    }

    // The six observers differ only in the second PartnerProgramFunction argument, 0 to 5, one for
    // each stream. All are tied to this activity's lifecycle; errorText and becomePartnerBtnClick
    // are registered through observeNew instead of observe.
    viewModel.goBack.observe(this, FunctionObserver(6, PartnerProgramFunction(this, 0)))
    viewModel.errorText.observeNew(this, FunctionObserver(6, PartnerProgramFunction(this, 1)))
    viewModel.programActivityData.observe(this, FunctionObserver(6, PartnerProgramFunction(this, 2)))
    viewModel.ppState.observe(this, FunctionObserver(6, PartnerProgramFunction(this, 3)))
    viewModel.becomePartner.observe(this, FunctionObserver(6, PartnerProgramFunction(this, 4)))
    viewModel.becomePartnerBtnClick.observeNew(this, FunctionObserver(6, PartnerProgramFunction(this, 5)))

  }

  companion object {
    const val defaultIndex = 0
  }
}
