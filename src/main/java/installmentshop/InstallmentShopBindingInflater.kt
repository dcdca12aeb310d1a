package installmentshop

import android.view.LayoutInflater
import com.telnelix.fsclient_android.databinding.ActivityInstallmentShopBinding

/**
 * Inflates the installment shop screen's binding as a (LayoutInflater) -> binding function value.
 */
class InstallmentShopBindingInflater : (LayoutInflater) -> ActivityInstallmentShopBinding {
    companion object {
        val instance = InstallmentShopBindingInflater()
    }

    override fun invoke(inflater: LayoutInflater): ActivityInstallmentShopBinding =
        ActivityInstallmentShopBinding.inflate(inflater)
}
