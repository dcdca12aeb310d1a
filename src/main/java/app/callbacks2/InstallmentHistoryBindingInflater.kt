/*
 * Wraps ActivityInstallmentHistoryBinding.inflate as a function value, so code that expects a
 * (LayoutInflater) -> binding function can create this screen's view binding.
 */
package app.callbacks2

import android.view.LayoutInflater
import com.telnelix.fsclient_android.databinding.ActivityInstallmentHistoryBinding

object InstallmentHistoryBindingInflater : (LayoutInflater) -> ActivityInstallmentHistoryBinding{

    override fun invoke(inflater: LayoutInflater): ActivityInstallmentHistoryBinding {
        return ActivityInstallmentHistoryBinding.inflate(inflater)
    }
}
