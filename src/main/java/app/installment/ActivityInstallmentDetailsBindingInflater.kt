/*
 * Wraps ActivityInstallmentDetailsBinding.inflate in a singleton function object, so callers that
 * accept a LayoutInflater-to-binding function can create the installment-details layout.
 */
package app.installment

import android.view.LayoutInflater
import com.telnelix.fsclient_android.databinding.ActivityInstallmentDetailsBinding

object ActivityInstallmentDetailsBindingInflater : Function1<LayoutInflater, ActivityInstallmentDetailsBinding> {
    override fun invoke(
        inflater: LayoutInflater,
    ): ActivityInstallmentDetailsBinding {
        return ActivityInstallmentDetailsBinding.inflate(inflater)
    }
}
