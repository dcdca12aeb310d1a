/*
 * Function object that inflates the sale result screen's view binding from a LayoutInflater.
 */
package app.sale

import android.view.LayoutInflater
import com.telnelix.fsclient_android.databinding.ActivitySaleResultBinding

public object SaleResultBindingInflater : (LayoutInflater) -> ActivitySaleResultBinding {
    override fun invoke(layoutInflater: LayoutInflater): ActivitySaleResultBinding {
        return ActivitySaleResultBinding.inflate(layoutInflater)
    }
}
