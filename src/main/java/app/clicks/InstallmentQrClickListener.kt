/*
 * Checks the QR installment form in a fixed order and shows an alert for the first check that
 * fails; only when every check passes does it ask the view model to create a QR. Category position
 * 0 fails first. Next comes a discount that is empty, not an integer or negative, then a code that
 * is not an integer, then a discount under 5000.
 */
package app.clicks

import android.view.View
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.installment.installmentFillingQr.InstallmentFillingQrBindingActivity
import com.telnelix.fsclient_android.base.showAlert
import com.telnelix.fsclient_android.databinding.ActivityInstallmentFillingQrBinding

class InstallmentQrClickListener(
    val binding: ActivityInstallmentFillingQrBinding,
    val activity: InstallmentFillingQrBindingActivity,
    val token: String,
    val customerId: Long
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (binding.productCategory.selectedItemPosition == 0) {
            activity.showAlert(
                activity.getString(R.string.text_hint_product)
            )
        } else if (binding.discountLabel.text.toString().isEmpty()
            || (binding.discountLabel.text.toString().toIntOrNull() ?: -1) < 0
        ) {
            activity.showAlert(
                activity.getString(R.string.text_discount_empty)
            )
        } else if (binding.codeCheck.text.toString().isEmpty()
            || binding.codeCheck.text.toString().toIntOrNull() == null
        ) {
            activity.showAlert(
                activity.getString(R.string.text_code_empty)
            )
        } else if (binding.discountLabel.text.toString().toInt() < 5000) {
            activity.showAlert(
                activity.getString(R.string.text_discount_value_empty)
            )
        } else {
            // The spinner position, not a category id, is passed as the category argument.
            activity.viewModel.value.createQR(
                token,
                customerId,
                binding.productCategory.selectedItemPosition,
                binding.discountLabel.text.toString().toInt(),
                binding.codeCheck.text.toString().toInt()
            )
        }
    }
}
