/*
 * Inflates the installment QR screen binding as a (LayoutInflater) -> binding function.
 */
package app.installment.qr

import android.view.LayoutInflater
import com.telnelix.fsclient_android.databinding.ActivityInstallmentQrBinding

object QrBindingInflater: (LayoutInflater) -> ActivityInstallmentQrBinding {
    override fun invoke(p1: LayoutInflater): ActivityInstallmentQrBinding {
        return ActivityInstallmentQrBinding.inflate(p1)
    }
}
