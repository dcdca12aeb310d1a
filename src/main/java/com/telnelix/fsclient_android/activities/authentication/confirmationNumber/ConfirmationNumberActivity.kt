/*
 * Activity for entering a confirmation code. It reads the flags, phone and PIN extras from the
 * intent, builds a ConfirmationNumberViewModel through a factory and binds it to the layout. In
 * the PIN-change case it asks the server to send a code. It wires every ViewModel LiveData to a
 * handler object and, where possible, fills the code field from an SMS through the SMS Retriever
 * API. Two Rx subscriptions and the SMS receiver are held in fields so that onDestroy can release
 * them.
 */
package com.telnelix.fsclient_android.activities.authentication.confirmationNumber

import app.tasks.TaskFailureHandler
import app.args.ActivityActions
import app.args.AuthResultHandler
import app.args.ConfirmationResultHandler
import app.args.PhoneChangeObserver
import app.args.PinResultCallback
import app.args.ViewModelProvider2 as ConfirmationViewModelCreator
import app.callbacks2.ActionHandler
import app.callbacks2.ObserverWrapper
import app.listeners.MultiDispatchListener
import app.auth.ConsumerDispatcher
import app.selection.ConstantSupplier
import app.selection.ResultHandler
import android.annotation.SuppressLint
import android.content.IntentFilter
import android.os.Bundle
import android.text.InputType
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.databinding.ActivityConfirmationNumberBinding
import com.telnelix.fsclient_android.services.MySMSBroadcastReceiver
import com.telnelix.fsclient_android.utilities.BaseViewModelFactory
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.md5
import com.telnelix.fsclient_android.apiClient.SingletonManager
import com.telnelix.fsclient_android.entities.AuthActionCode
import org.json.JSONObject
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import com.telnelix.fsclient_android.utilities.observeNew

class ConfirmationNumberActivity : BaseActivity() {
    lateinit var binding: ActivityConfirmationNumberBinding
    lateinit var model: ConfirmationNumberViewModel
    /**
     * Stays null if SMS retriever setup throws before assignment; onDestroy unregisters it only
     * when it is set.
     */
    private var smsReceiver: MySMSBroadcastReceiver? = null

    val isProductionUrl = Constants.BASE_URL == "https://app.example"

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both flags default to false when the extra is missing, which is the plain confirmation
        // flow.
        val changePhone = intent.getBooleanExtra("changePhone", false)
        val captchaConfirmation = intent.getBooleanExtra("captchaConfirmation", false)

        val factory = ConfirmationViewModelCreator(this, changePhone, captchaConfirmation)
        // ViewModelProviders returns the same ViewModel across configuration changes, so the
        // factory runs only when none exists yet.
        model = ViewModelProviders.of(this, BaseViewModelFactory(factory)).get(ConfirmationNumberViewModel::class.java)

        // Must run before firstPinView is touched below, since the view comes from this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirmation_number)
        binding.model = model
        binding.executePendingBindings()

        val phone = intent.getStringExtra("phone")
        val encodedPin = intent.getStringExtra("encodedPin")
        val pinCode = intent.getStringExtra("pinCode")
        // True when either PIN extra is null or empty; with both present it is false and the
        // screen confirms a PIN change.
        val fsClient = encodedPin.isNullOrEmpty() || pinCode.isNullOrEmpty()

        if (!changePhone && !captchaConfirmation) {
            // The expected code length is requested only in the plain confirmation flow.
            model.getRegistrCodeLength()
        }
        Log.d("changePhone", changePhone.toString())
        // A missing stored id falls back to 0L and a missing token to an empty string.
        model.mclId = PreferencesSettings.getMcId(this) ?: DEFAULT_VALUE.toLong()
        model.token = PreferencesSettings.getToken(this) ?: ""
        model.phoneNumber = phone
        model.pinCode = pinCode
        model.isConfirmation = fsClient
        // A PIN change (the new PIN in the extras) is confirmed by a code sent to the phone.
        if (!fsClient && !changePhone && !captchaConfirmation) {
            // A null phone gives a null hash, and org.json's put with a null value leaves the
            // "login" key out of the body.
            sendCodeDisposable = SingletonManager.getClient().loginAction(phone?.md5(), AuthActionCode.SEND_CODE.value, JSONObject().put("login", phone))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ AuthResultHandler(model, this, 0).invoke(it) }, { ConfirmationResultHandler(model, 4).invoke(it) })
        }

        if (!captchaConfirmation) {
            model.desc.set(getString(R.string.confirmation_number_desc, phone))
        }

        // Only the captcha flow switches the first pin view to a numeric keyboard.
        if (captchaConfirmation) {
            binding.firstPinView.inputType = InputType.TYPE_CLASS_NUMBER
        }

        model.errorMessage.observeNew(this, ObserverWrapper(12, ActivityActions(this@ConfirmationNumberActivity, 4)))
        model.data.observe(this, PhoneChangeObserver(changePhone,this, fsClient, pinCode, encodedPin))
        model.goNext.observe(this, ObserverWrapper(12, ActivityActions(this@ConfirmationNumberActivity, 5)))
        model.comeBack.observe(this, ObserverWrapper(12, ActivityActions(this@ConfirmationNumberActivity, 6)))
        model.errorText.observeNew(this, ObserverWrapper(12, ActivityActions(this@ConfirmationNumberActivity, 7)))
        model.goToBirthdayDatePicker.observe(this, ObserverWrapper(12, ResultHandler(this@ConfirmationNumberActivity, phone, 2, pinCode)))

        model.textChangeListener.observe(this, ObserverWrapper(12, ActivityActions(this@ConfirmationNumberActivity, 0)))
        model.codeLength.observe(this, ObserverWrapper(12, ActivityActions(this@ConfirmationNumberActivity, 1)))
        model.cleanCaptcha.observe(this, ObserverWrapper(12, ActivityActions(this@ConfirmationNumberActivity, 2)))

        // The captcha result handler gets the phone from the intent.
        model.captchaConfirmed.observe(this, ObserverWrapper(12, ActionHandler(14, this@ConfirmationNumberActivity, phone)))

        // автоподстановка кода подтверждения из SMS
        try {
            val client = SmsRetriever.getClient(this)
            // The retriever waits a limited time for an SMS formatted for this app; its result
            // arrives through the listeners and the broadcast below.
            val task = client.startSmsRetriever()

            task.addOnSuccessListener(MultiDispatchListener(26, ConstantSupplier(25)))
            task.addOnFailureListener(TaskFailureHandler(9))
            smsReceiver = MySMSBroadcastReceiver()
            // ContextCompat applies the not-exported flag on every API level, which newer Android
            // versions demand for runtime receivers.
            ContextCompat.registerReceiver(this, smsReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                    RECEIVER_NOT_EXPORTED
            )
            if (smsReceiver != null) smsReceiver!!.init(object : MySMSBroadcastReceiver.OTPReceiveListener {
                override fun onOTPReceived(otp: String) {
                    try {
                        // The OTP is placed in the first pin view; any exception from the view is
                        // swallowed so that a late SMS cannot crash the screen.
                        binding.firstPinView.setText(otp)
                    } catch (ignore: Exception) {
                    }
                }

                override fun onOTPTimeOut() {
                    Log.e("OTP", "onOTPTimeOut")
                }
            }, RECEIVER_NOT_EXPORTED)
        } catch (e: Exception) {
        }

        // The PinResultCallback work runs on the io scheduler and its result is delivered on the
        // main thread.
        disposable = Single.create(PinResultCallback(this@ConfirmationNumberActivity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ConsumerDispatcher(23, ActivityActions(this@ConfirmationNumberActivity, 3)))
    }

    private var disposable: Disposable? = null
    private var sendCodeDisposable: Disposable? = null

    /**
     * unregisterReceiver throws if the receiver was never registered; the catch keeps teardown
     * going.
     */
    override fun onDestroy() {
        super.onDestroy()
        sendCodeDisposable?.dispose()
        disposable?.dispose()
        try {
            if (smsReceiver != null)
                unregisterReceiver(smsReceiver)
        } catch (ignore: Exception) {

        }
    }

    companion object {
        /**
         * Fallback for mclId when no id is stored in preferences.
         */
        const val DEFAULT_VALUE = 0
    }
}
