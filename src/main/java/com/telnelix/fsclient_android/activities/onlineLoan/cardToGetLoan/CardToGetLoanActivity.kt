/*
 * Hosts the step where the borrower picks which card receives the loan. It reads the saved token
 * and id from preferences and the application data from the intent. It builds a CardToGetLoanModel
 * through a factory so the model survives configuration changes, then binds it to the layout.
 * Either kind of model error is shown as a long toast.
 */
package com.telnelix.fsclient_android.activities.onlineLoan.cardToGetLoan

import android.os.Bundle
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.databinding.ActivityCardToGetLoanBinding
import com.telnelix.fsclient_android.entities.OnlineAppData
import com.telnelix.fsclient_android.utilities.BaseViewModelFactory
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.PreferencesSettings

class CardToGetLoanActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private lateinit var model: CardToGetLoanModel
    private lateinit var binding: ActivityCardToGetLoanBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val token = PreferencesSettings.getToken(this).orEmpty()
        // A missing id falls back to 0L and a missing token to an empty string, so the model can
        // still be built without saved preferences.
        val mclId = PreferencesSettings.getMcId(this) ?: 0L
        val appData = intent.getParcelableExtra<OnlineAppData>("appData")
        model = ViewModelProviders
            .of(this, BaseViewModelFactory { CardToGetLoanModel(appData, token, mclId) })
            .get(CardToGetLoanModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_card_to_get_loan)
        binding.model = model
        binding.executePendingBindings()
        model.error.observe(this, Observer { Toast.makeText(this, it.localizedMessage, Toast.LENGTH_LONG).show() })
        model.errorMessage.observe(this, Observer { Toast.makeText(this, it, Toast.LENGTH_LONG).show() })
        binding.backBtn.setOnClickListener { onBackPressed() }
        // When exactly one card kind is enabled, that kind is preselected as 1 or 2, matching the
        // model's click handlers. With both enabled, neither enabled, or no visibility settings,
        // the selection stays 0 and continue does nothing until the user picks a card.
        if (Constants.onlineLoanVisibility?.ONLINE_MBULAK_CARDS == 1 && Constants.onlineLoanVisibility?.ONLINE_OTHER_CARDS == 0)
            model.selectedCard.set(1)
        if (Constants.onlineLoanVisibility?.ONLINE_MBULAK_CARDS == 0 && Constants.onlineLoanVisibility?.ONLINE_OTHER_CARDS == 1)
            model.selectedCard.set(2)
    }
}
