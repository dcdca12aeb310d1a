/*
 * Each check builds a screen from an explicit Intent, runs it through setup, clicks a control and
 * then reads either the Intent the shadow recorded as started next or the activity's finishing
 * flag. The helper press builds the message screen with a fixed title, button text and subject
 * token plus the given route, and checks the title and button text on every call before clicking.
 * Routes are first checked by target class name in one loop. Fresh presses then check the extras
 * that some routes add, and the route-less case.
 */
package com.telnelix.fsclient_android.activities

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.authentication.PinCodeActivity
import com.telnelix.fsclient_android.activities.main.MainActivity
import com.telnelix.fsclient_android.installment.savedSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The message screen shows its title and button text and its button goes where "routeTo"
 * says, for every route it has (no route: back); the notification screen's button returns to the
 * main screen, or only closes it with "just_finish"; the documents page's back closes it; the error
 * screen's two controls say what they do, it ignores back and its quit button closes the app (its
 * data reset: ErrorActivityTest).
 */
@RunWith(RobolectricTestRunner::class)
class InfoActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Returns both the activity and the started Intent, because a press with no route is judged by
     * the activity's finishing flag instead.
     */
    private fun press(route: String?): Pair<InfoActivity, Intent?> {
        val intent = Intent(app, InfoActivity::class.java).putExtra("title", "Done").putExtra("BUTTON_TITLE", "Next")
            .putExtra("routeTo", route).putExtra("subjectToken", "subject-1")
        val activity = Robolectric.buildActivity(InfoActivity::class.java, intent).setup().get()
        assertEquals("Done", activity.findViewById<TextView>(R.id.titleTv).text.toString())
        // apply asserts the button text and then passes the same button on to performClick.
        activity.findViewById<Button>(R.id.okBt).apply { assertEquals("Next", text.toString()) }.performClick()
        // nextStartedActivity gives the Intent of the activity the click asked to start, or null
        // when nothing was started.
        return activity to shadowOf(activity).nextStartedActivity
    }

    @Test
    fun everyRouteOpensItsScreen() {
        // commit writes synchronously before any screen is built, and the create_pin check below
        // expects this phone back as the "login" extra.
        savedSettings().edit().putString("phone", "996700123456").putString("pincode", "4321").commit()
        // Route names map to expected class names; splash and splashFromIdent share a screen, as
        // do change_phone and sing_up, so the map checks that each name is routed, not that the
        // screens differ.
        val routes = mapOf("home" to MainActivity::class.java.name, "splash" to SplashActivity::class.java.name,
            "splashFromIdent" to SplashActivity::class.java.name, "create_pin" to PinCodeActivity::class.java.name,
            "camera" to "com.telnelix.fsclient_android.activities.identification.selfieCamera.SelfieCameraActivity",
            "external_sign" to "com.telnelix.fsclient_android.activities.cloudDigitalSign.createOep.CreateOepActivity",
            "docs" to "com.telnelix.fsclient_android.activities.main.fragments.profile.documents.DocumentsActivity",
            "change_phone" to "com.telnelix.fsclient_android.activities.authentication.SignUpActivity",
            "sing_up" to "com.telnelix.fsclient_android.activities.authentication.SignUpActivity")
        // The route is passed as the assertion message, so a failure names the route whose screen
        // was wrong.
        for ((route, screen) in routes) assertEquals(route, screen, press(route).second?.component?.className)

        assertEquals("996700123456", press("create_pin").second!!.getStringExtra("login"))
        assertEquals("subject-1", press("external_sign").second!!.getStringExtra("subjectToken"))
        // change_phone and sing_up open the same screen, and this flag is what the test uses to
        // tell the change-phone route apart.
        assertTrue(press("change_phone").second!!.getBooleanExtra("changePhone", false))
        // This route is checked by the data URI of the started Intent, not by a class name.
        assertEquals("market://details?id=com.portal.tunduk", press("tunduk").second!!.data.toString())
        // With no route the click is judged by the activity itself, which must be finishing.
        assertTrue(press(null).first.isFinishing)
    }

    @Test
    fun notificationDocumentAndErrorScreensClose() {
        val done = Intent(app, SplashNotificationActivity::class.java).putExtra("title", "Number changed").putExtra("btn_title", "OK")
        val toMain = Robolectric.buildActivity(SplashNotificationActivity::class.java, done).setup().get()
        assertEquals("Number changed", toMain.findViewById<TextView>(R.id.titleTv).text.toString())
        toMain.findViewById<Button>(R.id.okBt).performClick()
        // Without just_finish, the button starts the main screen.
        assertEquals(MainActivity::class.java.name, shadowOf(toMain).nextStartedActivity.component?.className)

        // Intent(done) copies the first Intent's title and button extras, so just_finish is the
        // only difference between the two notification screens.
        val justFinish = Robolectric.buildActivity(SplashNotificationActivity::class.java, Intent(done).putExtra("just_finish", true)).setup().get()
        justFinish.findViewById<Button>(R.id.okBt).performClick()
        assertTrue(justFinish.isFinishing)

        val docs = Robolectric.buildActivity(ElectroDocsActivity::class.java).setup().get()
        docs.findViewById<android.view.View>(R.id.back_iv).performClick()
        assertTrue(docs.isFinishing)

        val error = Robolectric.buildActivity(ErrorActivity::class.java).setup().get()
        // The texts are compared with the app's own string resources, so the check follows
        // whatever those resources hold in the test's locale.
        assertEquals(app.getString(R.string.error_drop_data), error.findViewById<TextView>(R.id.drop_data_tv).text.toString())
        assertEquals(app.getString(R.string.error_quit_app), error.findViewById<TextView>(R.id.quit_app_tv).text.toString())
        // Back is invoked directly and must leave the screen open, so the quit button clicked next
        // is the only way out that is checked.
        error.onBackPressed()
        assertFalse(error.isFinishing)
        error.findViewById<android.view.View>(R.id.quit_app_tv).performClick()
        assertTrue(error.isFinishing)
    }
}
