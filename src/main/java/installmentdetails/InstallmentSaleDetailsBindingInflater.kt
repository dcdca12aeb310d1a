package installmentdetails

import android.view.LayoutInflater
import com.telnelix.fsclient_android.databinding.ActivityInstallmentSaleDetailsBinding

/**
 * Inflates the sale details screen's binding as a (LayoutInflater) -> binding function value.
 */
class InstallmentSaleDetailsBindingInflater : (LayoutInflater) -> ActivityInstallmentSaleDetailsBinding {
    companion object {
        val instance = InstallmentSaleDetailsBindingInflater()
    }

    override fun invoke(inflater: LayoutInflater): ActivityInstallmentSaleDetailsBinding =
        ActivityInstallmentSaleDetailsBinding.inflate(inflater)
}
