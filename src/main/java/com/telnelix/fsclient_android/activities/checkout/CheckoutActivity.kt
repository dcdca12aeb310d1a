package com.telnelix.fsclient_android.activities.checkout

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity

/**
 * Shown after a card's SMS code is accepted; "card" is the confirmed card's number.
 */
class CheckoutActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_checkout)
        findViewById<TextView>(R.id.checkoutText).text =
            getString(R.string.checkout_card_confirmed, intent.getStringExtra("card") ?: "")
        findViewById<Button>(R.id.checkoutDoneButton).setOnClickListener { finish() }
    }
}
