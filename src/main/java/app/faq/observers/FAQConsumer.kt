package app.faq.observers

import com.telnelix.fsclient_android.activities.faq.FAQViewModel
import com.telnelix.fsclient_android.entities.Subject

// Mode 0 shows the loaded subjects, mode 1 passes the failure on; both hide the progress bar.
class FAQConsumer(
    private val viewModel: FAQViewModel,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(t: Any?) {
        viewModel.progressBarVisibility.set(false)
        @Suppress("UNCHECKED_CAST")
        when (mode) {
            0 -> viewModel.setData(t as List<Subject>)
            else -> viewModel.errorText.value = t as Throwable
        }
    }
}
