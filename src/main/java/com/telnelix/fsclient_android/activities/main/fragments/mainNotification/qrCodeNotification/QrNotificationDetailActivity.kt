/*
 * Shows one QR payment check together with the period summary it was opened with. Both arrive as
 * serialized extras and are set on the data-binding layout, and the back button closes the screen.
 */
package com.telnelix.fsclient_android.activities.main.fragments.mainNotification.qrCodeNotification

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.databinding.ActivityQrNotificationDetailBinding
import com.telnelix.fsclient_android.entities.QRCheck
import com.telnelix.fsclient_android.entities.QRNotification

class QrNotificationDetailActivity : BaseActivity() {

    lateinit var binding: ActivityQrNotificationDetailBinding

    companion object {
        const val ZERO_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keys "check" and "notification" must match the extras QrNotificationFragment puts; the
        // check cast throws if it is absent, and a missing summary shows empty.
        val check = intent.getSerializableExtra("check") as QRCheck
        val notification = intent.getSerializableExtra("notification") as QRNotification?

        binding = DataBindingUtil.setContentView(this, R.layout.activity_qr_notification_detail)

        binding.model = check
        binding.notification = notification

        // Applies the two bound values right away, so the first drawn frame already shows the
        // check instead of an empty layout.
        binding.executePendingBindings()

        // Closing just returns to the list; no result is passed back.
        binding.backBtn.setOnClickListener {
            finish()
        }
    }
}
