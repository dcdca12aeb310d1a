/*
 * Callback for the QR installment filling screen, where kind decides how the incoming value is
 * read. Kind 0 takes a category list and fills the product spinner; any other kind takes a
 * QRInstallmentModel reply. A reply with error text is shown as an alert; otherwise the screen
 * closes and opens the QR screen with the entered data. It always returns Unit.
 */
package app.clicks

import android.content.Intent
import android.widget.ArrayAdapter
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.installment.installmentFillingQr.InstallmentFillingQrBindingActivity
import com.telnelix.fsclient_android.activities.installment.installmentQr.InstallmentQrBindingActivity
import com.telnelix.fsclient_android.base.showAlert
import com.telnelix.fsclient_android.entities.CategoryItemModel
import com.telnelix.fsclient_android.entities.QRInstallmentModel

class InstallmentFillingQrCallback(
    val activity: InstallmentFillingQrBindingActivity,
    val context: InstallmentFillingQrBindingActivity,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any {
        when (kind) {
            0 -> {
                // A placeholder with id 0 and the product hint goes in at index 0, so spinner
                // position 0 means nothing was picked, which InstallmentQrClickListener rejects.
                // The list passed in is changed in place.
                val categories = it as ArrayList<CategoryItemModel>
                categories.add(
                    0,
                    CategoryItemModel(0, activity.getString(R.string.text_hint_product))
                )

                activity.binding.productCategory.setAdapter(
                    ArrayAdapter(
                        context,
                        android.R.layout.simple_spinner_dropdown_item,
                        categories.map { it.name })
                )
            }
            else -> {
                val response: QRInstallmentModel = it as QRInstallmentModel
                // Only non-empty error text counts as a failure; null or empty text goes on to the
                // QR screen.
                if (response.ERRORTXT != null && response.ERRORTXT!!.isNotEmpty()) {
                    activity.showAlert(response.ERRORTXT ?: "")
                } else {
                    activity.finish()
                    val intent = Intent(
                        context,
                        InstallmentQrBindingActivity::class.java
                    )
                    intent.putExtra("MP_ID", response.MP_ID)
                    intent.putExtra("QR", response.UID)
                    intent.putExtra(
                        "NO_AGENT", activity.binding.codeCheck.text.toString()
                    )
                    intent.putExtra(
                        "TOTAL",
                        activity.binding.discountLabel.text.toString()
                    )
                    // The name is read from the view model's list at the spinner's selected
                    // position, and an empty string is used for a null name.
                    intent.putExtra(
                        "category",
                        activity.viewModel.value.category[activity.binding.productCategory.selectedItemPosition].name
                            ?: ""
                    )
                    activity.startActivity(intent)
                }
            }
        }
        return Unit
    }
}
