/*
 * Runs the whole registration through real activities under Robolectric against the server that
 * the BackendSession holds, then checks that a wrong SMS code is refused. Each screen is built
 * from the intent the previous one started, which next() fetches by waiting on the session until
 * one appears. setUp saves a base URL and a system property before any screen opens. tearDown
 * clears the property and stops the session, so later tests see neither.
 */
package com.telnelix.fsclient_android.authentication

import com.telnelix.fsclient_android.installment.buttons
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.telnelix.fsclient_android.activities.BackendSession
import com.telnelix.fsclient_android.activities.SplashActivity
import com.telnelix.fsclient_android.activities.main.mainFromSplash
import com.telnelix.fsclient_android.activities.main.shownTab
import com.telnelix.fsclient_android.activities.authentication.PinCodeActivity
import com.telnelix.fsclient_android.activities.authentication.SignUpActivity
import com.telnelix.fsclient_android.activities.authentication.birthdayDatePicker.BirthdayDatePickerActivity
import com.telnelix.fsclient_android.activities.authentication.confirmationNumber.ConfirmationNumberActivity
import com.telnelix.fsclient_android.activities.authentication.emailConfirmation.EmailConfirmationActivity
import com.telnelix.fsclient_android.databinding.ActivityBirthdayDatePickerBindingImpl
import com.telnelix.fsclient_android.databinding.ActivitySignUpBindingImpl
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.entities.AuthActionCode
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.backend.BackendServer

/**
 * A new client registers: the sign-up form (phone, birth date, consent) -> the captcha ->
 * the SMS code, delivered through the SMS retriever -> e-mail confirmation -> PIN creation -> the
 * birth-date check, which signs in -> the splash -> the signed-in main screen.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    /**
     * A getter, so each use asks Robolectric for the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The login the asserts expect. The form is only fed its last nine digits, 555777888, and the
     * saved login must come back as this full string.
     */
    private val phone = "996555777888"
    private lateinit var session: BackendSession

    @Before
    fun setUp() {
        session = BackendSession(phone)
        // The country selector saved its server, which the sign-up form requires.
        session.prefs.edit().putString("base_url", "https://kg.server.example:7087").commit()
        // The setting that points the country's server at the stand-in on this machine.
        System.setProperty("fsclient.server", session.server.baseUrl())
    }

    @After
    fun tearDown() {
        System.clearProperty("fsclient.server")
        session.stop()
    }

    /**
     * Sets the target class on the given intent, so the extras an earlier screen put in are kept,
     * and takes the activity through setup() before returning it.
     */
    private inline fun <reified T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(T::class.java, intent.setClass(app, T::class.java)).setup().get()

    /**
     * Polls through session.waitFor until the activity has started another one. Each poll takes
     * one started intent off the shadow, so an intent read here cannot be read again. If the wait
     * ends without one, the !! throws.
     */
    private fun next(activity: Activity): Intent {
        var intent: Intent? = null
        session.waitFor { intent = shadowOf(activity).nextStartedActivity; intent != null }
        return intent!!
    }

    /**
     * The layout root is the first child of the content frame. The data binding attached to it is
     * cast to the generated class the caller names, so generated fields such as mboundView4 can be
     * reached.
     */
    private fun <T : ViewDataBinding> binding(activity: Activity): T =
        DataBindingUtil.getBinding<T>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /**
     * The click must show a DatePickerDialog. The looper is idled so the dialog is showing before
     * ShadowDialog reads the latest one. It is idled again after OK so that 15 January 1990 (month
     * 0 is January) reaches the form.
     */
    private fun pickDate(field: View) {
        field.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1990, 0, 15) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun newClientRegistersAndSignsIn() {
        val signUp = open<SignUpActivity>(Intent())
        val form = binding<ActivitySignUpBindingImpl>(signUp)
        // Only the nine local digits go in here; compare them with phone.
        form.mboundView4.setText("555777888")
        pickDate(form.mboundView5)
        form.mboundView7.isChecked = true
        // With phone, date and consent filled, this click is what leads to the captcha screen that
        // next() waits for.
        form.mboundView11.performClick()

        val captchaIntent = next(signUp)
        val captcha = open<ConfirmationNumberActivity>(captchaIntent)
        assertTrue(captcha.intent.getBooleanExtra("captchaConfirmation", false))
        // Waits until the server has issued a captcha and the screen's spinner is hidden, so the
        // captcha is typed only after the screen has finished loading.
        session.waitFor { BackendServer.lastCaptcha() != null && captcha.model.progressBarVisibility.get() == false }
        captcha.binding.firstPinView.setText(BackendServer.lastCaptcha())

        val code = open<ConfirmationNumberActivity>(next(captcha))
        // The SMS arrives as the retriever's broadcast with a success status. Its text carries the
        // code the server last issued for this phone, and the code screen must read it to move on
        // to e-mail confirmation.
        app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Confirmation code: ${BackendServer.lastCode(phone)}"))

        val email = open<EmailConfirmationActivity>(next(code))
        val pin = open<PinCodeActivity>(next(email))
        // Enters 2468 twice, once to choose the PIN and once to repeat it, by clicking the keypad
        // button whose label is each digit.
        repeat(2) { "2468".forEach { d -> buttons(pin.pinLockFragment.requireView()).first { it.text == d.toString() }.performClick() } }

        val birthday = open<BirthdayDatePickerActivity>(next(pin))
        val check = binding<ActivityBirthdayDatePickerBindingImpl>(birthday)
        pickDate(check.mboundView2)
        check.mboundView5.isChecked = true
        check.nextButton.performClick()
        // Signed in once: the session is saved and the splash refreshes into the main screen.
        val splash = next(birthday)
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        assertTrue(splash.getBooleanExtra("refreshing", false))
        assertEquals(phone, session.prefs.getString("login", ""))
        // A non-empty saved token shows that the birth-date check signed the client in.
        assertTrue(!session.prefs.getString("token", "").isNullOrEmpty())
        assertTrue(mainFromSplash().shownTab() != null)
    }

    @Test
    fun wrongSmsCodeShowsTheServerMessage() {
        // This test calls the API directly, so the session's server is set in both Constants and
        // the saved settings, in place of the property set in setUp.
        Constants.BASE_URL = session.server.baseUrl()
        session.prefs.edit().putString("base_url", session.server.baseUrl()).commit()
        // Has the server issue a code for the phone before the screen opens, so lastCode has a
        // value below.
        RequestApi.create().loginAction(null, AuthActionCode.SEND_CODE.value, JSONObject().put("login", phone)).blockingGet()
        // The code screen as the captcha screen opens it.
        val code = open<ConfirmationNumberActivity>(Intent().putExtra("phone", phone).putExtra("changePhone", false))
        // Types whichever of 0000 and 1111 differs from the issued code, so the entry is wrong
        // whatever code was sent.
        code.binding.firstPinView.setText(if (BackendServer.lastCode(phone) == "0000") "1111" else "0000")
        // The refusal arrives asynchronously. Its text must start with the server's wording, and
        // no further screen may start.
        session.waitFor { code.binding.errorTextView.text.isNotEmpty() }
        assertTrue(code.binding.errorTextView.text.startsWith("Wrong code"))
        assertEquals(null, shadowOf(code).nextStartedActivity)
    }
}
