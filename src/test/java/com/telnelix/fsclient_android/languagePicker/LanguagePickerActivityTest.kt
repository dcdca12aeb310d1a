/*
 * Saves a base URL, opens the picker and checks that it offers LocaleManager.languages in order,
 * then presses Next once with the first language and once after switching to the second. Each
 * press is checked through the sign-up screen built from the started intent: its title is compared
 * with the activity's own string, then with a Kyrgyz configuration context, and the second press
 * also checks the stored language.
 */
package com.telnelix.fsclient_android.languagePicker

import android.content.Intent
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.NumberPicker
import android.widget.TextView
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.authentication.SignUpActivity
import com.telnelix.fsclient_android.activities.languagePicker.LanguagePickerActivity
import com.telnelix.fsclient_android.installment.savedSettings
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.LocaleManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/**
 * Next with the first language opens sign-up in Russian; choosing the second language
 * retitles the screen, stores it, and the sign-up that Next opens then reads in Kyrgyz.
 */
@RunWith(RobolectricTestRunner::class)
class LanguagePickerActivityTest {

    /**
     * Depth-first: returns the view itself if it has the type, else the first match among its
     * children in order, else null; under a root holding a TextView, then a FrameLayout with a
     * Button, the TextView yields null and the FrameLayout yields the Button.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    /** The title of the sign-up screen that the picker started. */
    private fun signUpTitle(intent: Intent): String {
        assertEquals(SignUpActivity::class.java.name, intent.component!!.className)
        val signUp = Robolectric.buildActivity(SignUpActivity::class.java, intent).setup().get()
        return signUp.findViewById<TextView>(R.id.app_name_textView).text.toString()
    }

    @Test
    fun secondLanguageRetitlesAndNextOpensSignUpInIt() {
        // The KG server, which offers Russian and Kyrgyz.
        Constants.BASE_URL = "https://kg.server.example:7087"
        savedSettings().edit().putString("base_url", Constants.BASE_URL).commit()
        val app = RuntimeEnvironment.getApplication()
        // A copied configuration leaves the app's locale unchanged while giving the expected
        // Kyrgyz strings.
        val kyrgyz = app.createConfigurationContext(Configuration(app.resources.configuration).apply { setLocale(Locale("ky")) })
        val activity = Robolectric.buildActivity(LanguagePickerActivity::class.java).setup().get()
        val root = activity.binding.root
        val picker = find(root, NumberPicker::class.java)!!
        assertEquals(LocaleManager.languages.toList(), picker.displayedValues.toList())
        val next = find(root, Button::class.java)!!
        next.performClick()
        // nextStartedActivity removes the intent it returns, so the later call sees only the
        // second press.
        val russian = signUpTitle(shadowOf(activity).nextStartedActivity)
        assertEquals(activity.getString(R.string.registration), russian)

        picker.value = 2
        // Setting the value in code does not notify the listener, so the change from 1 to 2 is
        // delivered by hand; executePendingBindings then applies the rebound text at once.
        shadowOf(picker).onValueChangeListener.onValueChange(picker, 1, 2)
        activity.binding.executePendingBindings()
        assertEquals("Алдыга", next.text.toString())
        next.performClick()
        val title = signUpTitle(shadowOf(activity).nextStartedActivity)
        assertEquals("ky", activity.getSharedPreferences("fsclient_android", android.content.Context.MODE_PRIVATE).getString("language_key", null))
        assertEquals(kyrgyz.getString(R.string.registration), title)
        // Catches both resources holding the same text, which would let the previous check pass
        // without a switch.
        assertNotEquals(russian, title)
    }
}
