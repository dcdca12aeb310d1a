/*
 * Inflates the installment-sale screen binding as a plain (LayoutInflater) -> binding function
 * object.
 */
package app.installment.sale

import android.view.LayoutInflater
import com.telnelix.fsclient_android.databinding.ActivityInstallmentSaleBinding

object SaleBindingInflater: (LayoutInflater) -> ActivityInstallmentSaleBinding {
    override fun invoke(p1: LayoutInflater): ActivityInstallmentSaleBinding {
        return ActivityInstallmentSaleBinding.inflate(p1)
    }
}
