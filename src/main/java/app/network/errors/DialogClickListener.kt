/*
 * Handles dialog button clicks. The constructor's integer picks one of seven actions, and the
 * object is cast to whatever that action needs: finishing a screen, opening another activity,
 * opening a download page, running a callback or confirming a birth date. Every branch casts obj
 * unchecked, so a mismatch between the integer and the object throws ClassCastException on click.
 */
package app.network.errors

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.telnelix.fsclient_android.activities.authentication.birthdayDatePicker.BirthdayDatePickerActivity
import com.telnelix.fsclient_android.activities.cloudDigitalSign.createOep.CreateOepActivity
import com.telnelix.fsclient_android.activities.installment.installmentPay.InstallmentPayBindingActivity
import com.telnelix.fsclient_android.activities.installment.installmentQr.InstallmentQrBindingActivity
import com.telnelix.fsclient_android.activities.installment.installmentSale.InstallmentSaleBindingActivity
import com.telnelix.fsclient_android.activities.main.MainActivity
import com.telnelix.fsclient_android.activities.main.fragments.mainNotification.notification.ConsentsActivity
import com.telnelix.fsclient_android.utilities.Constants

// i selects the dialog this listener belongs to, obj is what that dialog acts on
class DialogClickListener(val i: Int, val obj: Any?): DialogInterface.OnClickListener {
    /**
     * dialog is force-unwrapped in every branch, so a null dialog throws. which is ignored, so
     * every button of a given dialog triggers the same action.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when(i){
            0->{
                dialog!!.dismiss()
                (obj as InstallmentPayBindingActivity).finish()
            }
            1->{
                dialog!!.dismiss()
                val context = obj as InstallmentQrBindingActivity
                context.startActivity(Intent(context, InstallmentSaleBindingActivity::class.java))
            }
            2->{
                val baseUrl = Constants.BASE_URL
                // A direct file download is chosen when the configured base address exactly equals
                // either of the two listed hosts, and the store page is chosen otherwise.
                val url: String = if (baseUrl == "https://fsc.finance-app.example" || baseUrl == "fsc2.finance-app.example")
                    "https://cdn.finance-app.example/data/mobile-app/finance-app.apk"
                else
                    "https://play.google.com/store/apps/details?id=com.example.fsclient_android"
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                (obj as Context).startActivity(intent)
                dialog!!.dismiss()
            }
            // The safe call skips a null callback, and the dialog is still dismissed.
            3->{ (obj as (()->Unit)?)?.invoke()
                dialog!!.dismiss()}
            4->{(obj as BirthdayDatePickerActivity).model.confirmBirthDate()
                dialog!!.dismiss()
            }
            5->{dialog!!.dismiss()
                (obj as ConsentsActivity).finish()}
            else->{dialog!!.dismiss()
            val intent = Intent(obj as CreateOepActivity, MainActivity::class.java)
                // CLEAR_TOP finishes any activities above an existing MainActivity in the task
                // instead of stacking another copy on top.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                (obj).startActivity(intent)
            }
        }
    }
}
