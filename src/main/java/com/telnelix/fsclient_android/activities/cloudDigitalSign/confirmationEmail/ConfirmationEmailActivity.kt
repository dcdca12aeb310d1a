/*
 * Shows the screen for confirming a document with a code. It reads the document ids from the
 * intent and the session values from preferences, builds ConfirmationEmailViewModel through a
 * factory, binds it to the layout and observes its six outputs. An SMS listener writes any code it
 * receives into the PIN field. The countdown ticks only between onResume and onPause, and pressing
 * back starts the annul request instead of closing the screen.
 */
package com.telnelix.fsclient_android.activities.cloudDigitalSign.confirmationEmail

import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.databinding.ActivityConfirmationEmailBinding
import com.telnelix.fsclient_android.services.MySMSBroadcastReceiver
import com.telnelix.fsclient_android.utilities.BaseViewModelFactory
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import confirmation.ConfirmationEmailArgs
import app.data.results.ConfirmationEmailCallback
import app.callbacks2.ObserverWrapper
import com.telnelix.fsclient_android.utilities.observeNew

class ConfirmationEmailActivity : BaseActivity(){

    lateinit var binding : ActivityConfirmationEmailBinding
    lateinit var model : ConfirmationEmailViewModel

    companion object {
        const val idleState = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing extras fall back to 0, and a missing token or mcId becomes an empty string or 0,
        // so the view model is always built even without a stored session.
        val edsId = intent.getLongExtra("edsId", 0L)
        val edbId = intent.getLongExtra("edbId", 0L)

        val inn = PreferencesSettings.getINN(this)
        val token = PreferencesSettings.getToken(this)
        val mcId = PreferencesSettings.getMcId(this)

        val args = ConfirmationEmailArgs(
            edsId,
            edbId,
            token.orEmpty(),
            mcId?:0L,
            inn
        )

        model = ViewModelProviders.of(
            this,
            BaseViewModelFactory(
                args
            )
        ).get(ConfirmationEmailViewModel::class.java)

        binding = DataBindingUtil.setContentView(this,R.layout.activity_confirmation_email)

        binding.model = model
        binding.executePendingBindings()

        // The button disables itself before finish, so further taps while the activity closes are
        // ignored.
        binding.backButton.setOnClickListener {
            it.setEnabled(false)
            finish()
        }

        // With plain observe, LiveData hands a new observer the latest value, so after recreation
        // these outputs deliver their current state again. At first start clearPin delivers its
        // initial false and timer delivers 60.
        model.clearPin.observe(this, ObserverWrapper(16, ConfirmationEmailCallback(this,0)))

        model.success.observe(this, ObserverWrapper(16, ConfirmationEmailCallback(this,1)))

        model.finishActivity.observe(this, ObserverWrapper(16, ConfirmationEmailCallback(this,2)))

        model.failed.observe(this, ObserverWrapper(16, ConfirmationEmailCallback(this,3)))

        model.timer.observe(this, ObserverWrapper(16, ConfirmationEmailCallback(this,4)))

        // errorText alone goes through observeNew, so an error already reported before recreation
        // is not reported again.
        model.errorText.observeNew(this, ObserverWrapper(16, ConfirmationEmailCallback(this,5)))

        // The result of the retriever task is ignored, and the receiver is registered right after
        // the task starts. If getClient or startSmsRetriever throws, no receiver is registered and
        // smsReceiver stays null.
        try {
            val client = SmsRetriever.getClient(this)
            val task = client.startSmsRetriever()
            task.addOnSuccessListener { }
            task.addOnFailureListener { }
            initSmsListener()
        }catch(exception : Exception){

        }
    }

    /**
     * super is never called, so back does not close the screen by itself; it only starts the annul
     * request, without a message.
     */
    override fun onBackPressed() {
        model.annulEdoc()
    }

    var smsReceiver : MySMSBroadcastReceiver? = null
    private fun initSmsListener() {
        smsReceiver = MySMSBroadcastReceiver()
        // The receiver is registered for the SMS retriever broadcast. A received OTP is written
        // into firstPinView, and any exception from that write is swallowed.
        registerReceiver(smsReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION))
        smsReceiver?.init( object : MySMSBroadcastReceiver.OTPReceiveListener{
            override fun onOTPReceived(otp: String) {
                try {
                    binding.firstPinView.setText(otp)
                } catch (exception: Exception) {

                }
            }

            override fun onOTPTimeOut() {
                Log.e("OTP", "onOTPTimeOut")
            }
        }, 6 )

    }

    /**
     * A null receiver is skipped. The try also absorbs the error raised when a receiver was
     * created but its registration had failed.
     */
    override fun onDestroy() {
        super.onDestroy()
        try{
            smsReceiver ?. let { unregisterReceiver(it) }
        } catch (e: Exception){

        }
    }

    /**
     * Stops the ticks and, when the screen is finishing, disposes the latest request. startedTime
     * is not reset, so time spent paused still counts toward the 60 seconds when onResume
     * restarts the ticks.
     */
    override fun onPause() {
        super.onPause()
        model.stopRepeatingTask()
        if (isFinishing) model.disposable?.dispose()
    }

    /**
     * Each onResume queues one tick a second later, and onPause removes it, so ticks do not pile
     * up across pauses.
     */
    override fun onResume() {
        super.onResume()

        model.startTimer()
    }
}
