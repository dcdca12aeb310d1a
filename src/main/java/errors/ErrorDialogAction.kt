package errors

import androidx.lifecycle.Observer
import com.telnelix.fsclient_android.activities.BaseActivity

/**
 * The (kind, screen) error observer: shows each emitted error in the screen's error dialog.
 * Kind 1 is the loan details screen.
 */
class ErrorDialogAction(val kind: Int, private val activity: BaseActivity) : Observer<Throwable?> {

    override fun onChanged(value: Throwable?) {
        value?.let { activity.errorDialog(it, activity) }
    }
}
