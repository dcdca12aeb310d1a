/*
 * Runs the SMS confirmation screen. It reads the token id, card and retry flag from the launching
 * intent, builds a SmsConfirmationViewModel from the stored auth token and that id, and binds it
 * to the layout. It observes the view model's LiveData to go back, to show errors as a toast or a
 * dialog, or to open CheckoutActivity with the card on success. An SMS Retriever receiver is
 * registered in onCreate and unregistered in onDestroy, and it writes any received code into the
 * first pin view. A 30-second timer, started in onStart and cancelled in onStop, brings back the
 * retry label.
 */
package com.telnelix.fsclient_android.activities.smsConfirmation

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.activities.checkout.CheckoutActivity
import com.telnelix.fsclient_android.databinding.ActivitySmsConfirmationBinding
import com.telnelix.fsclient_android.services.MySMSBroadcastReceiver
import com.telnelix.fsclient_android.utilities.BaseViewModelFactory
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.widget.WidgetUtils
import com.telnelix.fsclient_android.utilities.observeNew

class SmsConfirmationActivity: BaseActivity() {
    private lateinit var viewModel: SmsConfirmationViewModel
    private lateinit var binding: ActivitySmsConfirmationBinding

    private var smsReceiver: MySMSBroadcastReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val tokenId = intent.getStringExtra("token_id") ?: ""
        val token = intent.getStringExtra("card") ?: ""
        val needToRetry = intent.getBooleanExtra("retry", false)

        // The provider calls this factory only when it holds no view model for this activity, so
        // after a rotation the existing instance and its ids are reused. A missing auth token
        // becomes an empty string.
        val viewModelFactory = { SmsConfirmationViewModel(PreferencesSettings.getToken(this) ?: "", tokenId) }
        viewModel = ViewModelProviders.of(this, BaseViewModelFactory(viewModelFactory)).get(
            SmsConfirmationViewModel::class.java
        )

        binding = DataBindingUtil.setContentView(this, R.layout.activity_sms_confirmation)

        binding.model = viewModel
        binding.executePendingBindings()

        // The savedInstanceState check keeps a recreated activity from calling retry a second
        // time.
        if (needToRetry && savedInstanceState == null) {
            viewModel.retry()
        }

        viewModel.comeBack.observe(this, Observer {
            onBackPressed()
        })

        viewModel.errorText.observe(this, Observer<Throwable> { error ->
            this@SmsConfirmationActivity.dismissProgress()
            // Exceptions that reach errorText, such as network failures or HTTP bodies that fail
            // to parse, are shown as a toast.
            this@SmsConfirmationActivity.toast(getErrorDescription(error))
        })

        viewModel.errorMessage.observeNew(this, Observer { error ->

            this@SmsConfirmationActivity.dismissProgress()
            // A dialog appears only when there is message text. The whole pair goes to the
            // listener, whose Boolean decides whether the button closes this screen.
            error.first?.let {
                WidgetUtils.showCustomDialog(this, it, true, SmsConfirmationDialogListener(error, this))
            }
        })

        viewModel.success.observe(this, Observer {
            val intent = Intent(
                this@SmsConfirmationActivity,
                CheckoutActivity::class.java
            )
            // The card string from the launching intent is passed through unchanged. finish()
            // keeps Back on checkout from returning here.
            intent.putExtra("card", token)
            startActivity(intent)
            finish()
        })

        try {
            val client = SmsRetriever.getClient(this)

            val task = client.startSmsRetriever()
            task.addOnSuccessListener {
            }
            task.addOnFailureListener {
            }

            // Listens for the confirmation SMS and fills the code in automatically
            smsReceiver = MySMSBroadcastReceiver()
            registerReceiver(smsReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION))
            smsReceiver?.init(object : MySMSBroadcastReceiver.OTPReceiveListener {
                override fun onOTPReceived(otp: String) {
                    // Fills the first pin view with the code the receiver delivered.
                    binding.firstPinView.setText(otp)
                }

                override fun onOTPTimeOut() {
                    Log.e("OTP","onOTPTimeOut")
                }
            },6)
        } catch (ex: Exception) {

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // unregisterReceiver throws if the receiver was never registered, for example when setup
        // in onCreate failed after the receiver was created, so that exception is swallowed.
        try {
            smsReceiver?.let {
                unregisterReceiver(it)
            }
        } catch (ignored: Exception) {
        }
    }

    // Shows the retry label once the 30-second wait is over
    private val timer = object : CountDownTimer(30000L, 1000L) {

        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            // With 30000 ms total and 1000 ms ticks, this runs 30 s after start() unless cancel()
            // comes first. The ticks themselves do nothing.
            viewModel.showRetryLabel.set(true)
        }
    }

    // Restarts the 30-second wait whenever the retry label hides again (a retry tap, or a wrong
    // code with tries left), so the label comes back.
    private val retryLabelCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Runs for every change of showRetryLabel, but only a hidden label (false or null)
            // restarts the wait.
            if (viewModel.showRetryLabel.get() != true) {
                timer.cancel()
                timer.start()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.showRetryLabel.addOnPropertyChangedCallback(retryLabelCallback)
        // Cancelling first stops a second countdown running alongside an earlier one. A label that
        // is already showing, for example after a rotation, stays shown with no timer.
        timer.cancel()
        if (viewModel.showRetryLabel.get() != true) {
            timer.start()
        }
    }

    override fun onStop() {
        super.onStop()
        // Removing the callback stops a label change that happens while the screen is stopped from
        // starting the timer in the background.
        viewModel.showRetryLabel.removeOnPropertyChangedCallback(retryLabelCallback)
        timer.cancel()
    }
}
