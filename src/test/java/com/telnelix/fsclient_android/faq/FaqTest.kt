/*
 * Runs the ask-a-question screen and then the FAQ screens against a stub backend signed in for one
 * phone number. The session is made as a field for each test instance and stopped after the test.
 * The form shows the saved name, and once filled and sent it must finish and start
 * SplashNotificationActivity. A fresh FAQActivity then lists four subjects. Tapping the first
 * starts FAQActivity again as that subject's level, and tapping its question starts
 * FAQDetailsActivity.
 */
package com.telnelix.fsclient_android.faq

import android.os.Looper
import com.telnelix.fsclient_android.activities.BackendSession
import com.telnelix.fsclient_android.activities.SplashNotificationActivity
import com.telnelix.fsclient_android.activities.faq.FAQActivity
import com.telnelix.fsclient_android.activities.faq.FAQDetailsActivity
import com.telnelix.fsclient_android.activities.faq.create_question.CreateQuestionActivity
import com.telnelix.fsclient_android.databinding.ActivityCreateQuestionBindingImpl
import com.telnelix.fsclient_android.databinding.ActivityFaqBindingImpl
import com.telnelix.fsclient_android.databinding.ActivityFaqdetailsBindingImpl
import com.telnelix.fsclient_android.installment.rowView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A question asked on the ask screen (subject from the service's picker) reaches the FAQ
 * service; the FAQ then lists it one level below its subject, and it opens in the details screen.
 */
@RunWith(RobolectricTestRunner::class)
class FaqTest {
    private val session = BackendSession("996700333444").signIn()

    @After
    fun stop() = session.stop()

    @Test
    fun askedQuestionIsListedUnderItsSubject() {
        // commit writes synchronously, so the name and login are saved before the form is built
        // and reads them.
        session.prefs.edit().putString("fullName", "Айгуль Осмонова").putString("login", "996700333444").commit()
        val ask = Robolectric.buildActivity(CreateQuestionActivity::class.java).setup().get()
        session.waitFor { ask.initialized }
        val form = ask.binding as ActivityCreateQuestionBindingImpl
        assertEquals("Айгуль Осмонова", form.fullName.text.toString())
        assertEquals("Loans", form.subjects.adapter.getItem(0))
        form.subjects.setText("Loans")
        form.email.setText("aigul@mail.example")
        form.message.setText("Can I repay early?")
        // Idling lets the pending binding updates run, after which the send button (mboundView5)
        // must be enabled.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(form.mboundView5.isEnabled)
        form.mboundView5.performClick()
        session.waitFor { ask.isFinishing }
        assertEquals(SplashNotificationActivity::class.java.name, shadowOf(ask).nextStartedActivity.component?.className)

        val faq = Robolectric.buildActivity(FAQActivity::class.java).setup().get()
        val subjects = (faq.binding as ActivityFaqBindingImpl).mboundView5
        // The wait ends only when exactly four subjects are listed. Row 0 is the question's
        // subject, and the next screen's title must read Loans.
        session.waitFor { subjects.adapter?.itemCount == 4 }
        rowView(subjects, 0).performClick()
        // The subject tap started a new FAQActivity, and building it from that intent gives the
        // level below the subject.
        val level = Robolectric.buildActivity(FAQActivity::class.java, shadowOf(faq).nextStartedActivity).setup().get()
        assertEquals("Loans", level.viewModel.title.get())
        val questions = (level.binding as ActivityFaqBindingImpl).mboundView5
        assertEquals(1, questions.adapter!!.itemCount)
        rowView(questions, 0).performClick()
        val details = Robolectric.buildActivity(FAQDetailsActivity::class.java, shadowOf(level).nextStartedActivity).setup().get()
        // The screen's binding root is the first child of android.R.id.content, so getBinding on
        // that view returns the details binding.
        val shown = androidx.databinding.DataBindingUtil.getBinding<ActivityFaqdetailsBindingImpl>(details.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
        assertEquals("Can I repay early?", shown.mboundView1.text.toString())
        assertEquals("Loans", shown.title.text.toString())
    }
}
