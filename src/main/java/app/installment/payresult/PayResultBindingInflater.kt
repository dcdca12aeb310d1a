/*
 * Inflates the pay-result screen binding, usable wherever a (LayoutInflater) -> binding function
 * is expected.
 */
package app.installment.payresult

import android.view.LayoutInflater
import com.telnelix.fsclient_android.databinding.ActivityInstallmentPayResultBinding

object PayResultBindingInflater: (LayoutInflater) -> ActivityInstallmentPayResultBinding {
    override fun invoke(p1: LayoutInflater): ActivityInstallmentPayResultBinding {
        return ActivityInstallmentPayResultBinding.inflate(p1)
    }
}
