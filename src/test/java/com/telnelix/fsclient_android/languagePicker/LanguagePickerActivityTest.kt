package com.telnelix.fsclient_android.languagePicker

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.NumberPicker
import com.telnelix.fsclient_android.activities.authentication.SignUpActivity
import com.telnelix.fsclient_android.activities.languagePicker.LanguagePickerActivity
import com.telnelix.fsclient_android.utilities.LocaleManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 11: choosing the second language retitles the screen; Next stores it and opens sign-up. */
@RunWith(RobolectricTestRunner::class)
class LanguagePickerActivityTest {

    private fun <T : View> find(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    @Test
    fun secondLanguageRetitlesAndNextOpensSignUp() {
        val activity = Robolectric.buildActivity(LanguagePickerActivity::class.java).setup().get()
        val root = activity.binding.root
        val picker = find(root, NumberPicker::class.java)!!
        assertEquals(LocaleManager.languages.toList(), picker.displayedValues.toList())
        picker.value = 2
        shadowOf(picker).onValueChangeListener.onValueChange(picker, 1, 2)
        activity.binding.executePendingBindings()
        val next = find(root, Button::class.java)!!
        assertEquals("Алдыга", next.text.toString())
        next.performClick()
        assertEquals(SignUpActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals("ky", activity.getSharedPreferences("fsclient_android", android.content.Context.MODE_PRIVATE).getString("language_key", null))
    }
}
