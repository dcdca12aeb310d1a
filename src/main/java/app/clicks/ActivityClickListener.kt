/*
 * One click listener serves many screens: kind picks a branch, and target is cast to the type that
 * branch expects, so a kind paired with the wrong target fails with a ClassCastException on click.
 * Most branches close an activity or dialog, or go back from it. Others toggle parts of a layout,
 * clear or unmask a text field, navigate, wipe stored preferences before returning to sign-up, or
 * post consents. Any kind not matched, negative ones included, falls to the date-picker branch.
 */
package app.clicks

import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import com.google.android.material.datepicker.MaterialDatePicker
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.AboutActivity
import com.telnelix.fsclient_android.activities.ElectroDocsActivity
import com.telnelix.fsclient_android.activities.ImageDialog
import com.telnelix.fsclient_android.activities.InfoActivity
import com.telnelix.fsclient_android.activities.SplashNotificationActivity
import com.telnelix.fsclient_android.activities.WebViewActivity
import com.telnelix.fsclient_android.activities.authentication.ChangePinCodeActivity
import com.telnelix.fsclient_android.activities.authentication.PinCodeActivity
import com.telnelix.fsclient_android.activities.authentication.SignUpActivity
import com.telnelix.fsclient_android.activities.cloudDigitalSign.confirmationEmail.ConfirmationEmailActivity
import com.telnelix.fsclient_android.activities.identification.selfieCamera.SelfieCameraActivity
import com.telnelix.fsclient_android.activities.installment.installmentFillingQr.InstallmentFillingQrBindingActivity
import com.telnelix.fsclient_android.activities.installment.installmentSale.InstallmentSaleBindingActivity
import com.telnelix.fsclient_android.activities.installment.installmentShop.InstallmentShopBindingActivity
import com.telnelix.fsclient_android.activities.installment.saleResult.SaleResultActivity
import com.telnelix.fsclient_android.activities.loanDetail.LoanDetailActivity
import com.telnelix.fsclient_android.activities.loanHistoryDetail.LoanHistoryDetailActivity
import com.telnelix.fsclient_android.activities.main.LoanErrorDialog
import com.telnelix.fsclient_android.activities.main.MainActivity
import com.telnelix.fsclient_android.activities.main.fragments.mainNotification.notification.ConsentsActivity
import com.telnelix.fsclient_android.activities.main.fragments.mainNotification.qrCodeNotification.QrNotificationDetailActivity
import com.telnelix.fsclient_android.activities.main.fragments.profile.documents.DocumentsActivity
import com.telnelix.fsclient_android.activities.sendToFriend.SendToFriendActivity
import com.telnelix.fsclient_android.activities.shop.ShopMapActivity
import com.telnelix.fsclient_android.activities.unauthMain.UnAuthHomeFragment
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.databinding.ActivityInstallmentSaleBinding
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.showInfoDialog
import com.telnelix.fsclient_android.widget.InfoDialog
import android.widget.AutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

// Handles clicks for the target selected by kind
class ActivityClickListener(
    val kind: Int,
    val target: Any
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // Kinds 0, 3 and 18 call finish directly, while 7, 9, 17, 20, 21, 22, 26 and 27 go
                // through onBackPressed, so the activity's own back handling runs for those.
                val r = target as InstallmentFillingQrBindingActivity
                r.finish()
            }
            1 -> {
                val r = target as SendToFriendActivity
                r.showInfoDialog(r.getString(R.string.question_13_title), r.getString(
                    R.string.question_22_info
                ))
            }
            2 -> {
                val r = target as ActivityInstallmentSaleBinding
                // Only rangeDate's visibility decides the direction: when it is gone, the four
                // range rows are shown, the arrow points up and the search field is hidden;
                // otherwise all of them flip back. The other views are not checked and simply
                // follow rangeDate.
                if (r.rangeDate.visibility == View.GONE) {
                    r.rangeSelectIc.setImageResource(R.drawable.up_home)
                    r.rangeDate.visibility = View.VISIBLE
                    r.rangeDateMount.visibility = View.VISIBLE
                    r.rangeDateAge.visibility = View.VISIBLE
                    r.rangeDateOther.visibility = View.VISIBLE
                    r.searchLayout.visibility = View.GONE
                } else {
                    r.rangeSelectIc.setImageResource(R.drawable.down)
                    r.rangeDate.visibility = View.GONE
                    r.rangeDateMount.visibility = View.GONE
                    r.rangeDateAge.visibility = View.GONE
                    r.rangeDateOther.visibility = View.GONE
                    r.searchLayout.visibility = View.VISIBLE
                }

            }
            3 -> {
                val r = target as ShopMapActivity
                r.finish()

            }
            4 -> {
                val r = target as InstallmentShopBindingActivity
                // Opens the sale screen on top without finishing the shop screen, unlike kind 5.
                val intent = Intent(r, InstallmentSaleBindingActivity::class.java)
                r.startActivity(intent)
            }
            5 -> {
                val r = target as SaleResultActivity
                // finish only marks this activity to close, so the new sale screen is still
                // started from it.
                r.finish()
                val intent = Intent(r, InstallmentSaleBindingActivity::class.java)
                r.startActivity(intent)
            }
            6 -> {
                val r = target as UnAuthHomeFragment
                // With a non-default base URL the user is always logged out. With the default one,
                // a stored code is needed to reach the selfie camera, and a null or empty code
                // also logs out.
                if (!r.isDefaultBaseUrl) {
                    r.logout()
                } else {
                    val code = PreferencesSettings.getCode(r.requireContext())
                    if (code.isNullOrEmpty()) {
                        r.logout()
                    }
                    else{
                        r.startActivity(
                            Intent(
                                r.requireContext(),
                                SelfieCameraActivity::class.java
                            )
                        )
                    }
                }

            }
            7 -> {
                val r = target as LoanDetailActivity
                r.onBackPressed()

            }
            8 -> {
                val r = target as com.google.android.material.sidesheet.SideSheetDialog
                // The dialog's cancelable flag and its cache of the theme value are private: the
                // theme is read each time, and the value defaults to true when the theme leaves it
                // unset.
                if (r.isShowing) {
                        val a = r.context.obtainStyledAttributes(
                            intArrayOf(
                                android.R.attr.windowCloseOnTouchOutside
                            )
                        )
                        val k = a.getBoolean(0, true)
                        // The TypedArray must be recycled once the value is read and must not be
                        // used afterwards.
                        a.recycle()
                    if (k) {
                        r.cancel()
                    }
                }

            }
            9 -> {
                val r = target as LoanHistoryDetailActivity
                r.onBackPressed()

            }
            10 -> {
                val r = target as LoanErrorDialog
                r.dismiss()

            }
            11 -> {
                val r = target as MainActivity
                // The flag lives in Constants, so the dismissal is recorded outside this view as
                // well as by hiding the banner.
                Constants.showWarningAlert = false
                r.binding.layoutAlertWarning.visibility = View.GONE
            }
            12 -> {
                val r = target as InfoDialog
                // The optional callback runs before dismiss; a null callback just closes the
                // dialog.
                r.callback?.invoke()
                r.dismiss()
            }
            13 -> {
                // The end-icon delegates of the text field are package-private; their field is reached through it.
                val r = target as TextInputLayout
                // A layout with no edit text ignores the click. After clearing, the end icon's
                // drawable state is refreshed to match the empty field.
                if (r.editText != null) {
                    r.editText!!.text?.clear()
                    r.refreshEndIconDrawableState()
                }
            }
            14 -> {
                val r = target as AutoCompleteTextView
                if (r.isPopupShowing) r.dismissDropDown() else r.showDropDown()
            }
            15 -> {
                val r = target as TextInputLayout
                if (r.editText != null) {
                    // The cursor position is saved before switching because setting a
                    // transformation method re-applies the text. For example, with the cursor at
                    // 4, the text is shown or masked and the cursor is put back at 4. A negative
                    // selectionEnd means there is no selection, and it is not restored.
                    val selectionEnd: Int = r.editText!!.selectionEnd
                    // A PasswordTransformationMethod means the text is masked, so removing it
                    // shows the text; otherwise masking is put back.
                    if (r.editText!!.transformationMethod is PasswordTransformationMethod) {
                        r.editText!!.transformationMethod = null
                    } else {
                        r.editText!!.transformationMethod =
                            PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        r.editText!!.setSelection(selectionEnd)
                    }
                    r.refreshEndIconDrawableState()
                }
            }
            16 -> {
                val r = target as NavDirections
                // view must be non-null here, because the nav controller is looked up from the
                // clicked view's hierarchy.
                Navigation.findNavController(view!!).navigate(r)
            }
            17 -> {
                val r = target as AboutActivity
                r.onBackPressed()
            }
            18 -> {
                val r = target as ElectroDocsActivity
                r.finish()
            }
            19 -> {
                val r = target as ImageDialog
                r.dismiss()
            }
            20 -> {
                val r = target as InfoActivity
                r.onBackPressed()
            }
            21 -> {
                val r = target as SplashNotificationActivity
                r.onBackPressed()
            }
            22 -> {
                val r = target as WebViewActivity
                r.onBackPressed()
            }
            23 -> {
                val r = target as ChangePinCodeActivity
                // Change-PIN clears all preferences and sets CLEAR_TOP. The PIN screen at kind 24
                // keeps the base URL and sets no flag. Both open sign-up with isForgotLogin true
                // and then finish themselves.
                PreferencesSettings.deleteAllPref(r)
                val intent = Intent(r, SignUpActivity::class.java)
                intent.putExtra("isForgotLogin", true)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                r.startActivity(intent)
                r.finish()
            }
            24 -> {
                val r = target as PinCodeActivity
                PreferencesSettings.deleteAllPrefElseBaseUrl(r)
                val intent = Intent(r, SignUpActivity::class.java)
                intent.putExtra("isForgotLogin", true)
                r.startActivity(intent)
                r.finish()
            }
            25 -> {
                val r = target as ConsentsActivity
                val mcId: Long? =
                    PreferencesSettings.getMcId(r)
                val token =
                    PreferencesSettings.getToken(r)
                // Without an mc_id no request is sent and only an error toast is shown; the token
                // is passed on as it was read.
                if (mcId == null){
                    Toast.makeText(r, r.getString(R.string.error_msg), Toast.LENGTH_SHORT).show()
                }
                else{
                    // The subscription is stored in the activity's disposable, replacing any
                    // earlier reference there. Success calls onNext and any error calls onError,
                    // both on the main thread.
                    r.disposable = RequestApi.createRetrofit().setConsents(token, mcId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            r.onNext()
                        }, {
                            r.onError()
                        })

                }
            }
            26 -> {
                val r = target as QrNotificationDetailActivity
                r.onBackPressed()
            }
            27 -> {
                val r = target as DocumentsActivity
                r.onBackPressed()
            }
            28 -> {
                val r = target as ConfirmationEmailActivity
                // Annulling the document is left to the screen's model; nothing else happens on
                // click.
                r.model.annulEdoc()

            }
            else -> {
                // Every unmatched kind lands here. If the picker has no view yet, or has no header
                // toggle, the ?. chain makes the click do nothing.
                val r = target as MaterialDatePicker<*>
                // The picker's toggle state and input mode are private: its own header toggle switches
                // text and calendar mode.
                r.view?.findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle)?.performClick()

            }
        }
    }

}
