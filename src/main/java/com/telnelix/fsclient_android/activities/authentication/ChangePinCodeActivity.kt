/*
 * Changes the user's PIN in two stages on one fragment container. onCreate shows the lock screen
 * in auth mode, where it checks the stored encoded PIN and allows fingerprint. Once either check
 * succeeds, login() replaces it with a creation screen. When the new PIN is created,
 * codeCreateListener opens ConfirmationNumberActivity with the saved login, the encoded PIN and
 * the raw PIN. encodedPin is shared state, filled by onCodeCreated and read by onPinCodeCreated.
 */
package com.telnelix.fsclient_android.activities.authentication

import android.content.Intent
import android.os.Bundle
import com.beautycoder.pflockscreen.PFFLockScreenConfiguration
import com.beautycoder.pflockscreen.fragments.PFLockScreenFragment
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.activities.authentication.confirmationNumber.ConfirmationNumberActivity
import com.telnelix.fsclient_android.utilities.PreferencesSettings

class ChangePinCodeActivity : BaseActivity() {

    companion object {
        /**
         * Passed to setMode in place of MODE_AUTH when the screen is for creating a PIN.
         */
        const val defaultMode = 0
    }

    private var encodedPin: String? = null

    /**
     * true verifies the current PIN, with fingerprint allowed. false asks for a new PIN. Both use
     * 4 digits, clear the input on error, and close the activity on cancel.
     */
    private fun showLockScreen(useFingerprint: Boolean) {
        val mSecurityFragment = PFLockScreenFragment()
        val builder = PFFLockScreenConfiguration.Builder(this)
            .setTitle(this?.getString(if (useFingerprint) R.string.input_current_pin_code else
                R.string.create_pin_cod))
            .setSubTitle(this?.getString(if (useFingerprint) R.string.enter_your_pin_code else
                R.string.create_pin_description))
            .setCodeLength(4)
            .setLeftButton(this?.getString(R.string.cancel))
            .setUseFingerprint(useFingerprint)
            .setClearCodeOnError(true)
        mSecurityFragment.setOnLeftButtonClickListener {
            finish()
        }
        builder.setMode(if (useFingerprint) PFFLockScreenConfiguration.MODE_AUTH else defaultMode)
        if (useFingerprint) {
            // Only the auth stage loads the saved encoded PIN to compare against.
            mSecurityFragment.setEncodedPinCode(PreferencesSettings.getCode(this@ChangePinCodeActivity))
            mSecurityFragment.setLoginListener(loginListener)
        }
        mSecurityFragment.setConfiguration(builder.build())
        mSecurityFragment.setCodeCreateListener(codeCreateListener)
        // replace, not add, so the second call swaps the auth screen for the creation screen.
        supportFragmentManager.beginTransaction()
            .replace(R.id.lock_screen_fragment_container, mSecurityFragment)
            .commit()
    }

    private val codeCreateListener = object : PFLockScreenFragment.OnPFLockScreenCodeCreateListener {
        override fun onCodeCreated(encodedCode: String?) {
            // Stored so onPinCodeCreated can pass it on. If onCodeCreated has not run yet, the
            // extra is null.
            encodedPin = encodedCode
        }

        override fun onPinCodeCreated(pinCode: String?) {
            val phone = PreferencesSettings.getLogin(this@ChangePinCodeActivity)
            val intent = Intent(this@ChangePinCodeActivity, ConfirmationNumberActivity::class.java)
            intent.putExtra("phone", phone)
            intent.putExtra("encodedPin", encodedPin)
            intent.putExtra("pinCode", pinCode)
            startActivity(intent)
        }
    }

    private val loginListener = object : PFLockScreenFragment.OnPFLockScreenLoginListener {
        // A PIN or a fingerprint success both lead to the creation stage. The failure callbacks
        // below do nothing here.
        override fun onCodeInputSuccessful() {
            login()
        }

        override fun onFingerprintSuccessful() {
            login()
        }

        override fun onPinLoginFailed() {
        }

        override fun onFingerprintLoginFailed() {
        }

        override fun onPinCodeDone(pinCode: String?) {
        }
    }

    @Synchronized
    fun login() {
        showLockScreen(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must contain lock_screen_fragment_container for showLockScreen's transaction.
        setContentView(R.layout.fragment_lock_screen)
        showLockScreen(true)
    }
}
