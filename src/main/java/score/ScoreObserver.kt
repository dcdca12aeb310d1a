package score

import androidx.lifecycle.Observer
import com.telnelix.fsclient_android.activities.score.ScoreActivity
import com.telnelix.fsclient_android.utilities.errorConverter

// mode 0 observes errors, any other mode observes the reset of the seek bars
class ScoreObserver(private val activity: ScoreActivity, private val mode: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (mode) {
            0 -> {
                // A null value fails the !! below, so mode 0 expects only non-null throwables.
                val error = t as Throwable?
                activity.errorConverter(error!!)
            }
            else -> {
                // Any mode other than 0 ignores the emitted value and only zeroes both seek bars.
                activity.binding.seekBakAmount.progress = 0
                activity.binding.seekBakPeriod.progress = 0
            }
        }
    }
}
