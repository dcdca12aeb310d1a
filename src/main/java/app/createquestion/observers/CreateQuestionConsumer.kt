package app.createquestion.observers

import com.telnelix.fsclient_android.activities.faq.create_question.CreateQuestionViewModel
import com.telnelix.fsclient_android.entities.SimpleSubject

// Mode 1 hands the loaded subjects to the screen; modes 0 (sending) and 2 (loading) pass the
// failure on. Every mode hides the progress bar.
class CreateQuestionConsumer(
    private val viewModel: CreateQuestionViewModel,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(t: Any?) {
        viewModel.progressBarVisibility.set(false)
        @Suppress("UNCHECKED_CAST")
        when (mode) {
            1 -> viewModel.subjects.value = t as List<SimpleSubject>
            else -> viewModel.errorText.value = t as Throwable
        }
    }
}
