/*
 * Reacts to each observed value for the question-creation activity in one of three ways fixed at
 * construction, so every value it receives must have the type that mode expects or the cast throws
 * ClassCastException.
 */
package app.faq.observers

import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import com.telnelix.fsclient_android.activities.faq.create_question.CreateQuestionActivity
import com.telnelix.fsclient_android.entities.SimpleSubject
import com.telnelix.fsclient_android.utilities.errorConverter

// Mode 0 handles errors, mode 1 fills the subject list, any other mode closes the screen.
class CreateQuestionObserver(
    private val activity: CreateQuestionActivity,
    private val mode: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        with(activity) {
            when (mode) {
                0 -> errorConverter(t as Throwable)
                1 -> {
                    initialized = true
                    // Each subject is reduced to its title in list order, so the dropdown shows
                    // titles in the order received, and an empty list gives an empty adapter.
                    val subjects = with(t as List<SimpleSubject>) {
                        map { it.title }
                    }
                    binding.subjects.setAdapter(
                        ArrayAdapter(
                            activity,
                            android.R.layout.simple_list_item_1,
                            subjects
                        )
                    )
                }
                else -> finish()
            }
        }
    }
}
