/*
 * Shows a pin-entry screen that confirms signing of the e-document blanks passed in the intent.
 * onCreate reads the ids from the intent and the token and mcId from preferences, builds a
 * ConfirmationEBlankViewModel through a factory, and binds it to the layout. It then observes the
 * model's LiveData to finish with RESULT_OK, show an error snackbar or show a toast. It also
 * starts the SMS Retriever and registers a receiver that writes a received code into the pin view.
 * The receiver is unregistered in onDestroy, and a pending request is disposed in onPause when the
 * screen is finishing.
 */
package com.telnelix.fsclient_android.activities.eblank.confirmationEBlank

import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.databinding.ActivityConfirmationEblankBinding
import com.telnelix.fsclient_android.services.MySMSBroadcastReceiver
import com.telnelix.fsclient_android.utilities.BaseViewModelFactory
import com.telnelix.fsclient_android.utilities.PreferencesSettings

class ConfirmationEBlankActivity : BaseActivity() {
    lateinit var binding: ActivityConfirmationEblankBinding
    lateinit var model: ConfirmationEBlankViewModel

    var smsReceiver: MySMSBroadcastReceiver? = null

    companion object {
        const val initialValue = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //region INTENT
        val edsId = intent.getLongExtra("edsId", initialValue.toLong())
        // This can be null, in which case the view model receives an empty list.
        val edbIdList = intent.getLongArrayExtra("edbIdList")
        // A missing token or mcId is replaced with a default rather than stopping the screen.
        val token = PreferencesSettings.getToken(this) ?: ""
        val mclId = PreferencesSettings.getMcId(this) ?: initialValue.toLong()
        //endregion

        //region DATA BINDING
        model = ViewModelProviders.of(this, BaseViewModelFactory {
            // The factory lambda runs only when no model exists yet for this activity, so after a
            // rotation the model keeps the values it was first built with.
            ConfirmationEBlankViewModel(edsId, edbIdList?.toList() ?: listOf(), token, mclId)
        }).get(ConfirmationEBlankViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirmation_eblank)
        binding.model = model
        binding.executePendingBindings()
        //endregion

        //region RX LIVE DATA
        binding.backButton.setOnClickListener { onBackPressed() }
        // The posted Boolean is ignored; any emission ends the screen with RESULT_OK.
        model.finishActivity.observe(this, Observer { setResult(RESULT_OK).also { finish() } })
        // The model posts a Throwable, which getErrorDescription turns into the text shown in the
        // snackbar.
        model.errorText.observe(this, Observer { showDialogSnackBar(getErrorDescription(it), binding.root) })
        model.toast.observe(this, Observer { toast(it) })
        //endregion

        //region SMS
        try {
            val client = SmsRetriever.getClient(this)
            val task = client.startSmsRetriever()
            // Both outcomes of starting the retriever are ignored; a received message arrives only
            // through the broadcast registered below.
            task.addOnSuccessListener { }
            task.addOnFailureListener { }
            smsReceiver = MySMSBroadcastReceiver()
            // The receiver is kept in a field so that onDestroy can unregister it.
            registerReceiver(smsReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION))
            // Puts the code from the received SMS into the pin field
            smsReceiver?.init( object : MySMSBroadcastReceiver.OTPReceiveListener{
                override fun onOTPReceived(otp: String) {
                    try {
                        // Any failure while setting the text is swallowed, so a late SMS cannot
                        // crash the screen.
                        binding.firstPinView.setText(otp)
                    } catch (e: Exception) {
                    }
                }
                override fun onOTPTimeOut() {
                    Log.e("OTP", "onOTPTimeOut")
                }
            }, 6)
        } catch (e: Exception) {
        }
        //endregion
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            val receiver = smsReceiver
            // The receiver is null if the SMS setup failed before it was created, and then there
            // is nothing to unregister.
            if (receiver != null) unregisterReceiver(receiver)
        } catch (e: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        // Disposing cancels a sign request still in flight when the screen is finishing, so
        // neither of its callbacks runs.
        if (isFinishing) model.disposable?.dispose()
    }
}
