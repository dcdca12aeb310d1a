/*
 * Screen listing the user's bank cards. It builds MyCardsViewModel from values saved in
 * preferences, binds it to the layout, and turns the view model's LiveData events into toasts, the
 * card type picker and info dialogs. Tokens from the picker go to viewModel.didGetToken, a
 * registered token opens a dialog leading to SMS confirmation, and a confirmed delete calls
 * deleteCard. The card list is reloaded on every onResume.
 */
package com.telnelix.fsclient_android.activities.myCards

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.activities.cardTypePicker.CardTypePickerFragment
import com.telnelix.fsclient_android.activities.cardTypePicker.CardTypePickerFragmentImpl
import com.telnelix.fsclient_android.activities.smsConfirmation.SmsConfirmationActivity
import com.telnelix.fsclient_android.databinding.ActivityMyCardsBinding
import com.telnelix.fsclient_android.utilities.BaseViewModelFactory
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.widget.InfoDialog
import com.telnelix.fsclient_android.widget.InfoDialogListener
import com.telnelix.fsclient_android.utilities.observeNew

class MyCardsActivity : BaseActivity() {
    private lateinit var binding: ActivityMyCardsBinding
    private lateinit var viewModel: MyCardsViewModel
    /**
     * One picker instance is reused for each request, and its listener is set again before each
     * show.
     */
    private val cardTypePickerFragment = CardTypePickerFragment()

    companion object {
        private const val defaultInt = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing preferences fall back to an empty string or 0, so the view model can still be
        // built.
        val token = PreferencesSettings.getToken(this) ?: ""
        val mcId =  PreferencesSettings.getMcId(this) ?: defaultInt.toLong()
        val cId =  PreferencesSettings.getCId(this) ?: defaultInt.toLong()
        val inn = PreferencesSettings.getINN(this) ?: ""
        // The factory lambda runs only when this activity has no MyCardsViewModel yet, so after a
        // rotation the earlier instance and its ids are kept.
        val factory = BaseViewModelFactory { MyCardsViewModel(token, mcId, cId, inn) }
        viewModel = ViewModelProviders.of(this, factory).get(MyCardsViewModel::class.java)
        cardTypePickerFragment.setListener(object : CardTypePickerFragmentImpl {
            override fun didGetToken(token: String) {
                viewModel.didGetToken(token)
            }
        })
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_cards)
        binding.model = viewModel
        binding.executePendingBindings()
        // goBack carries no value; any emission closes the screen.
        viewModel.goBack.observe(this, Observer { finish() })
        viewModel.errorText.observe(this, Observer { t ->
            Toast.makeText(this, t?.localizedMessage, Toast.LENGTH_SHORT).show()
        })
        viewModel.showCartTypePicker.observeNew(this, Observer {
            cardTypePickerFragment.setListener(object : CardTypePickerFragmentImpl {
                override fun didGetToken(token: String) {
                    viewModel.didGetToken(token)
                }
            })
            cardTypePickerFragment.show(supportFragmentManager, cardTypePickerFragment.TAG)
        })
        viewModel.errorMessage.observe(this, Observer { message -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show() })
        // pair holds the token id and last four card digits from createToken; the dialog button
        // opens SMS confirmation with retry true.
        viewModel.didGetTokenId.observeNew(this, Observer { pair ->
            val infoDialog = InfoDialog()
            infoDialog.setTitle("ВАШ КАРТА ЗАРЕГИСТРИРОВАНА")
            infoDialog.setDescription("Карта зарегистрирована, для дальнейшего использования необходимо провести подтверждение")
            infoDialog.btnClickString = "позже"
            infoDialog.setListener(OnCreate8Listener(this, pair))
            infoDialog.show(supportFragmentManager, infoDialog.TAG)
        })
        // Sent when an unverified card is tapped; the button opens SMS confirmation for that
        // card's token.
        viewModel.showConfirmDialog.observeNew(this, Observer { pair ->
            val infoDialog2 = InfoDialog()
            infoDialog2.setDescription("Чтобы получить доступ к полному функционалу карты, её необходимо подтвердить")
            infoDialog2.btnClickString = "ПОДТВЕРДИТЬ"
            infoDialog2.setListener(OnCreate8Listener(this, pair))
            infoDialog2.show(supportFragmentManager, infoDialog2.TAG)
        })
        // s is the token id of the card chosen for deletion.
        viewModel.showDeleteDialog.observeNew(this, Observer { s ->
            val infoDialog2 = InfoDialog()
            infoDialog2.setDescription("Вы действительно хотите удалить карту?")
            infoDialog2.btnClickString = "УДАЛИТЬ"
            infoDialog2.setListener(OnCreate9Listener(this, s))
            infoDialog2.show(supportFragmentManager, infoDialog2.TAG)
        })
    }

    override fun onResume() {
        super.onResume()
        // Any exception from dismiss is swallowed, so the reload below runs whether or not the
        // picker was showing.
        try {
            cardTypePickerFragment.dismiss()
        } catch (e: Exception) {

        }
        // Also refreshes the list after returning from SMS confirmation.
        viewModel.getCards()
    }

    /**
     * Passes the token id, card digits and retry flag as extras under these keys.
     */
    private fun openSmsConfirmationActivity(tokenId: String?, card: String?, retry: Boolean) {
        val intent = Intent(this, SmsConfirmationActivity::class.java)
        intent.putExtra("token_id", tokenId)
        intent.putExtra("card", card)
        intent.putExtra("retry", retry)
        startActivity(intent)
    }

    /**
     * Button handler shared by the registration and confirmation dialogs, holding the (token id,
     * last four) pair.
     */
    private class OnCreate8Listener internal constructor(
            private val activity: MyCardsActivity,
            private val pair: Pair<String?, String?>
    ) : InfoDialogListener {
        override fun onButtonClick() {
            activity.openSmsConfirmationActivity(pair.first, pair.second, true)
        }
    }

    /**
     * Delete dialog handler; s is the token id passed to deleteCard.
     */
    private class OnCreate9Listener internal constructor(private val activity: MyCardsActivity, private val s: String?) : InfoDialogListener {
        override fun onButtonClick() {
            activity.viewModel.deleteCard(s!!)
        }
    }
}
