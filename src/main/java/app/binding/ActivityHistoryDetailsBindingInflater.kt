/*
 * Exposes binding inflation as a plain function object, so code taking a LayoutInflater-to-binding
 * function can build the history-details layout.
 */
package app.binding

import android.view.LayoutInflater
import com.telnelix.fsclient_android.databinding.ActivityHistoryDetailsBinding

object ActivityHistoryDetailsBindingInflater : Function1<LayoutInflater, ActivityHistoryDetailsBinding> {
    override fun invoke(inflater: LayoutInflater): ActivityHistoryDetailsBinding {
        return ActivityHistoryDetailsBinding.inflate(inflater)
    }
}
