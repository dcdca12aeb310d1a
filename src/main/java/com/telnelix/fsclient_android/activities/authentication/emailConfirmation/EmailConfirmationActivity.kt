package com.telnelix.fsclient_android.activities.authentication.emailConfirmation

import android.content.Intent
import android.os.Bundle
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.activities.authentication.PinCodeActivity

/**
 * Reached once the registration code is confirmed (ConfirmationNumberViewModel puts the phone and
 * the confirmed code in the email_confirmation_* extras). Nothing is left to confirm here, so the
 * screen hands the phone and code to the PIN screen, which creates the PIN and sets it with that
 * code.
 */
class EmailConfirmationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = Intent(this, PinCodeActivity::class.java)
        intent.putExtra("login", this.intent.getStringExtra("email_confirmation_phone"))
        intent.putExtra("pin_code", this.intent.getStringExtra("email_confirmation_code"))
        startActivity(intent)
        finish()
    }
}
