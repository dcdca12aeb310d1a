package com.telnelix.fsclient_android.activities.onlineLoan.bySms

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.activities.main.MainActivity

/**
 * The online loan was approved for payout: the client is told that the details come by SMS and
 * goes back to the main screen.
 */
class BySmsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_by_sms)
        findViewById<Button>(R.id.bySmsOk).setOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        finish()
    }
}
