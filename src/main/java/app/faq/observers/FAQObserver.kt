package app.faq.observers

import androidx.lifecycle.Observer
import com.telnelix.fsclient_android.activities.faq.FAQActivity
import com.telnelix.fsclient_android.utilities.errorConverter

// Mode 0 shows an error, any other mode closes the screen.
class FAQObserver(
    private val activity: FAQActivity,
    private val mode: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (mode) {
            0 -> activity.errorConverter(t as Throwable)
            else -> activity.finish()
        }
    }
}
