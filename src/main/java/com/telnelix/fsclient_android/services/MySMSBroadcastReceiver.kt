package com.telnelix.fsclient_android.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives the SMS that the SMS Retriever API delivers and hands its code of codeLength digits to
 * the listener.
 */
class MySMSBroadcastReceiver : BroadcastReceiver() {

    private var listener: OTPReceiveListener? = null
    private var codeLength = 6

    fun init(listener: OTPReceiveListener, codeLength: Int) {
        this.listener = listener
        this.codeLength = codeLength
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
                // The first run of exactly codeLength digits is the code.
                Regex("(?<!\\d)\\d{$codeLength}(?!\\d)").find(message)?.let {
                    listener?.onOTPReceived(it.value)
                }
            }
            CommonStatusCodes.TIMEOUT -> listener?.onOTPTimeOut()
        }
    }

    interface OTPReceiveListener {
        fun onOTPReceived(otp: String)
        fun onOTPTimeOut()
    }
}
