package app.callbacks3

import androidx.lifecycle.Observer
import com.telnelix.fsclient_android.activities.product.ProductActivity
import com.telnelix.fsclient_android.utilities.errorConverter

class ErrorConsumer(val activity: ProductActivity, val mode: Int) : Observer<Any?> {

    /**
     * In mode 0 a null or non-Throwable value fails the cast and throws; other modes ignore the
     * value.
     */
    override fun onChanged(t: Any?) {
        when (mode) {
            // mode 0 reports an error, any other mode closes the screen
            0 -> errorConverter(activity, t as Throwable)
            else -> activity.onBackPressed()
        }
    }

}
