/*
 * Routes one click handler to many screens. Each instance holds an integer type, a target and a
 * payload, and onClick picks a branch by type, casts target and payload to what that branch
 * expects, and passes the payload on. Most branches call a callback or listener method. Type 5
 * sends a cancel request, type 11 navigates from an info screen by its routeTo extra, type 13
 * dismisses a snackbar, and every other type runs the loan payment checks. The caller must pair
 * type, target and payload correctly, because a mismatch fails only at click time, with a cast
 * error.
 */
package app.click

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.common.base.Strings
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.InfoActivity
import com.telnelix.fsclient_android.activities.SplashActivity
import com.telnelix.fsclient_android.activities.authentication.PinCodeActivity
import com.telnelix.fsclient_android.activities.authentication.SignUpActivity
import com.telnelix.fsclient_android.activities.cloudDigitalSign.createOep.CreateOepActivity
import com.telnelix.fsclient_android.activities.faq.recyclerView.FAQRVListener
import com.telnelix.fsclient_android.activities.identification.selfieCamera.SelfieCameraActivity
import com.telnelix.fsclient_android.activities.installment.historyDetails.HistoryAdapter
import com.telnelix.fsclient_android.activities.installment.installmentMyProduct.InstallmentMyProductAdapter
import com.telnelix.fsclient_android.activities.installment.installmentMyProduct.InstallmentMyProductApiClient
import com.telnelix.fsclient_android.activities.installment.installmentPayResult.InstallmentPayResultBindingActivity.CancelCallback as CancelOperationCallback
import com.telnelix.fsclient_android.activities.installment.installmentPayResult.InstallmentPayResultBindingActivity
import com.telnelix.fsclient_android.activities.installment.installmentSale.InstallmentSaleAdapter
import com.telnelix.fsclient_android.activities.loanHistory.recyclerView.LoanHistoryRVListener
import com.telnelix.fsclient_android.activities.main.MainActivity
import com.telnelix.fsclient_android.activities.main.fragments.profile.documents.DocumentsActivity
import com.telnelix.fsclient_android.activities.news.recyclerView.NewsRVListener
import com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanDocs.recyclerView.OnlineLoanDocsRVListener
import com.telnelix.fsclient_android.activities.onlineLoan.paymentGraph.recyclerView.PaymentGraphRVListener
import com.telnelix.fsclient_android.activities.payLoan.MainPayLoanActivity
import com.telnelix.fsclient_android.activities.payLoan.PayLoanActivity
import com.telnelix.fsclient_android.activities.sendToFriend.recyclerView.ContactModel
import com.telnelix.fsclient_android.activities.sendToFriend.recyclerView.ContactRVListener
import com.telnelix.fsclient_android.activities.shop.ShopAdapter
import com.telnelix.fsclient_android.activities.smartIdScaner.CameraResultStore
import com.telnelix.fsclient_android.entities.Card
import com.telnelix.fsclient_android.entities.EDocBlank
import com.telnelix.fsclient_android.entities.HistoryOperation
import com.telnelix.fsclient_android.entities.InfoClientDoc
import com.telnelix.fsclient_android.entities.LoanHistory
import com.telnelix.fsclient_android.entities.MyProduct
import com.telnelix.fsclient_android.entities.News
import com.telnelix.fsclient_android.entities.OnlineAppDataPayment
import com.telnelix.fsclient_android.entities.OnlineLoanDocs
import com.telnelix.fsclient_android.entities.OperationModel
import com.telnelix.fsclient_android.entities.QRCheck
import com.telnelix.fsclient_android.entities.SavedCard
import com.telnelix.fsclient_android.entities.ShopMap
import com.telnelix.fsclient_android.entities.Subject
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.toast
import com.telnelix.fsclient_android.widget.InfoDialog
import org.json.JSONObject

/**
 * The three constructor values are fixed for each instance, so a view that is reused for a
 * different item needs a new listener. Branches that cast target to a nullable type skip the call
 * when target is null. The other branches throw when target is null.
 */
class TaggedClickListener(val type: Int, val target: Any?, val payload: Any?) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
       // Types 0 to 18 have their own branches. Any other value, including a negative one, reaches
       // the payment branch at the end.
       when (type) {
           // Function-typed targets are cast unchecked, so a lambda that takes a different
           // parameter type fails only when it is invoked with this payload.
           0 -> (target as ((InfoClientDoc) -> Unit)?)?.invoke(payload as InfoClientDoc)
           1 -> (target as ((SavedCard) -> Unit)?)?.invoke(payload as SavedCard)
           // ViewHolder targets are cast without null handling, so these types need a non-null
           // holder whose click or delete property is already set.
           2 -> (target as HistoryAdapter.HistoryViewHolder).click.invoke(payload as HistoryOperation)
           3 -> (target as ((Card) -> Unit)?)?.invoke(payload as Card)
           4 -> (target as InstallmentMyProductAdapter.InstallmentMyProductViewHolder).delete.invoke(payload as MyProduct)
           5 -> {
               val a = target as InstallmentPayResultBindingActivity
               // The request falls back to 0 and an empty string when no id or token is stored.
               // getString throws when operation_no is missing, and toInt throws when it is not a
               // whole number, so in those cases no request is queued and the sheet stays visible.
               // CancelOperationCallback on the same activity handles the reply.
               InstallmentMyProductApiClient().createRetrofit().getCanselOpearation(
                       PreferencesSettings.getMcId(a) ?: 0L,
                       PreferencesSettings.getToken(a) ?: "",
                       (payload as JSONObject).getString("operation_no").toInt()
               ).enqueue(CancelOperationCallback(a))
               // The sheet is hidden as soon as the request is queued, before any reply arrives,
               // so it is hidden whether the cancel succeeds or fails.
               a.binding.bottomSheetCansel.visibility = View.GONE
           }
           6 -> (target as ContactRVListener?)?.onItemClicked(payload as ContactModel)
           7 -> (target as InstallmentSaleAdapter.InstallmentSaleViewHolder).click.invoke(payload as OperationModel)
           8 -> (target as ShopAdapter.ShopItem).clickDelete.invoke(payload as ShopMap) // ShopAdapter.ShopItem
           9 -> (target as LoanHistoryRVListener?)?.onLoanClicked(payload as LoanHistory)
           10 -> {
               // Nothing happens while the box is unchecked. When it is checked, the dialog's
               // listener runs first and the dialog is dismissed after it.
               if ((target as CheckBox).isChecked) {
                   val dialog = payload as InfoDialog
                   dialog.listener?.onButtonClick()
                   dialog.dismiss()
               }
           }
           11 -> {
               val a = target as InfoActivity
               // A missing or unrecognised routeTo value falls through to onBackPressed, which
               // leaves the info screen the normal way.
               when (a.intent.getStringExtra("routeTo")) {
                   "home" -> {
                       val mainIntent = Intent(a, MainActivity::class.java)
                       // CLEAR_TOP removes any activities above an existing instance in the task
                       // instead of stacking another copy on top.
                       mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                       a.startActivity(mainIntent)
                   }
                   "tunduk" -> {
                       // The installed app is opened through its launch intent. If it is absent,
                       // the store's app page is tried, and the web store page is the fallback
                       // when nothing handles the market scheme.
                       val launchIntent = a.packageManager.getLaunchIntentForPackage("com.portal.tunduk")
                       if (launchIntent != null) {
                           a.startActivity(launchIntent)
                       } else {
                           try {
                               a.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.portal.tunduk")))
                           } catch (e: ActivityNotFoundException) {
                               a.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.portal.tunduk")))
                           }
                       }
                   }
                   "splash" -> {
                       val splashIntent = Intent(a, SplashActivity::class.java)
                       splashIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                       a.startActivity(splashIntent)
                   }
                   "splashFromIdent" -> {
                       // Stored camera results are cleared before returning to the splash screen.
                       // Unlike the plain splash route, this route does not use CLEAR_TOP and adds
                       // the refreshingNotAuth flag.
                       CameraResultStore.instance.resetData()
                       val splashIntent = Intent(a, SplashActivity::class.java)
                       splashIntent.putExtra("refreshingNotAuth", true)
                       a.startActivity(splashIntent)
                   }
                   "camera" -> {
                       val cameraIntent = Intent(a, SelfieCameraActivity::class.java)
                       cameraIntent.putExtra("changeNumber", true)
                       a.startActivity(cameraIntent)
                       // The info screen finishes after starting the camera, so going back does
                       // not return to it.
                       a.finish()
                   }
                   "create_pin" -> {
                       val createPinIntent = Intent(a, PinCodeActivity::class.java)
                       // Phone and pin code are read from preferences at click time and passed on
                       // as stored.
                       val phone = PreferencesSettings.getPhone(a)
                       val pinCode = PreferencesSettings.getPinCode(a)
                       createPinIntent.putExtra("login", phone)
                       createPinIntent.putExtra("pin_code", pinCode)
                       createPinIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                       a.startActivity(createPinIntent)
                   }
                   "external_sign" -> {
                       val exSign = Intent(a, CreateOepActivity::class.java)
                       // In this route the payload must be a String holding the subject token. Any
                       // other payload throws here, before the activity starts.
                       exSign.putExtra("subjectToken", payload as String)
                       exSign.putExtra("verify_only", true)
                       a.startActivity(exSign)
                       a.finish()
                   }
                   "docs" -> {
                       a.startActivity(Intent(a, DocumentsActivity::class.java))
                       a.finish()
                   }
                   "change_phone" -> {
                       val changeIntent = Intent(a, SignUpActivity::class.java)
                               .putExtra("changePhone", true)
                               .putExtra("isForgotLogin", true)
                       changeIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                       a.startActivity(changeIntent)
                   }
                   "sing_up" -> {
                       val singupIntent = Intent(a, SignUpActivity::class.java)
                       singupIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                       a.startActivity(singupIntent)
                   }
                   else -> a.onBackPressed()
               }
           }
           12 -> (target as ((QRCheck) -> Unit)?)?.invoke(payload as QRCheck)
           13 -> {
               // The payload's own click runs first, with the same view. The bar is then dismissed
               // with the action event, so its callbacks see the same dismissal as a tap on its
               // action button.
               val bar = target as Snackbar
               (payload as View.OnClickListener).onClick(v)
               // dispatchDismiss is protected in BaseTransientBottomBar, so it is reached by reflection
               val dispatchDismiss = BaseTransientBottomBar::class.java
                       .getDeclaredMethod("dispatchDismiss", Int::class.javaPrimitiveType)
               dispatchDismiss.isAccessible = true
               dispatchDismiss.invoke(bar, BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION)
           }
           14 -> (target as NewsRVListener?)?.onItemClick(payload as News)
           15 -> (target as ((EDocBlank) -> Unit)?)?.invoke(payload as EDocBlank)
           16 -> {
               // Here target holds the data and payload holds the listener, the reverse of the
               // other branches. A subject without children opens itself, and one with children
               // opens the child list under its title. Both calls need a non-null view for its
               // context.
               val subject = target as Subject
               val listener = payload as FAQRVListener?
               if (subject.subjects.isNullOrEmpty())
                   listener?.onItemClicked(v!!.context, subject)
               else
                   listener?.onItemClicked(v!!.context, subject.subjects, subject.title)
           }
            // Types 17 and 18 do nothing when target is null, as with the other listener types.
            17 -> (target as OnlineLoanDocsRVListener?)?.onLoanClicked(payload as OnlineLoanDocs)
            18 -> (target as PaymentGraphRVListener?)?.onLoanClicked(payload as OnlineAppDataPayment)
           else -> {
               val a = (target as MainPayLoanActivity)
               // An empty amount is refused only while the field is shown. A hidden field skips
               // this check, and its empty text then parses to 0 below.
               if (a.binging.editTextAmount.visibility == View.VISIBLE &&
                       Strings.isNullOrEmpty(a.binging.editTextAmount.text?.toString())) {
                   toast(a, a.getString(R.string.payhistory_hint_payloan_amount))
                   return
               }
               // Text that does not parse as a float also gives 0. For example, "12,5" gives 0
               // while "12.5" gives 12.5, and the request continues with that value.
               val amount = a.binging.editTextAmount.text.toString().toFloatOrNull() ?: 0f
               // The limit is strict: 1000000 passes and 1000000.5 is refused. A provider must be
               // chosen only when the activity has a non-empty project list.
               if (amount > 1000000f) {
                   toast(a, a.getString(R.string.amount_cannot_be_greater))
               } else if (!a.paysisProjects.isNullOrEmpty()
                       && a.selectedProject == null) {
                   toast(a, a.getString(R.string.please_select_payment_provider_first_in_your_account))
               } else {
                   val i = Intent(a, PayLoanActivity::class.java)
                   a.selectedCard?.OPERATION_ID?.let {
                       // The operation id is prefixed with a zero, so an id of 42 is sent as
                       // "042". With no selected card, or a card without an id, this extra is left
                       // out.
                       i.putExtra("pay_token", "0${it}")
                   }
                   i.putExtra("amount", amount)
                   // The payload must be a String here. The paysis extra is null when no project
                   // is selected, which the check above allows only for an empty or missing list.
                   i.putExtra("k_id", payload as String)
                   i.putExtra("paysis", a.selectedProject?.code)
                   a.startActivity(i)
               }
           }
       }
    }
}
