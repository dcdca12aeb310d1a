/*
 * Inflates ActivityInstallmentFillingQrBinding from a LayoutInflater as a plain function object,
 * so it can be passed where a (LayoutInflater) -> binding function is expected.
 */
package app.clicks

import android.view.LayoutInflater
import com.telnelix.fsclient_android.databinding.ActivityInstallmentFillingQrBinding

class BindingInflaterFunction : Function1<LayoutInflater, ActivityInstallmentFillingQrBinding> {
    companion object {
        val instance = BindingInflaterFunction()
    }

    override fun invoke(inflater: LayoutInflater): ActivityInstallmentFillingQrBinding {
        return ActivityInstallmentFillingQrBinding.inflate(inflater)
    }
}
