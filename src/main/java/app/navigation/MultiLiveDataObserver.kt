/*
 * Reacts to LiveData changes for several screens through eleven kinds picked by the integer type.
 * The value and target are cast per kind. Kinds swap tab fragments, report errors, start or close
 * activities, dismiss a picker, or forward values into LiveData or a producer channel.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.authentication.phoneCodePicker.PhoneCodePickerFragment
import com.telnelix.fsclient_android.activities.installment.installmentSale.InstallmentSaleBindingActivity
import com.telnelix.fsclient_android.activities.loanDetail.LoanDetailActivity
import com.telnelix.fsclient_android.activities.main.MainActivity
import com.telnelix.fsclient_android.activities.main.fragments.home.HomeFragment
import com.telnelix.fsclient_android.activities.news.NewsActivity
import com.telnelix.fsclient_android.activities.news.NewsFragment
import com.telnelix.fsclient_android.activities.newsDetail.NewsDetailActivity
import com.telnelix.fsclient_android.activities.payLoan.PayLoanActivity
import com.telnelix.fsclient_android.activities.unauthMain.UnAuthMainActivity
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.errorConverter
import kotlinx.coroutines.channels.ProducerScope

/** Observer that reacts to a LiveData change on [target], chosen by [type]. */
public class MultiLiveDataObserver(@JvmField public val type: Int, @JvmField public val target: Any?) : Observer<Any?> {

    /**
     * A mismatched kind and target type throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun onChanged(value: Any?) {
        when (this.type) {
            // Shows the selected tab fragment.
            0 -> {
                val tab = value as Int?
                val activity = target as UnAuthMainActivity
                val fragments = activity.fragments
                // A null tab throws at the !!, and the tab must be a valid index into the
                // activity's fragment list.
                val fragment = fragments[tab!!]
                val transaction = activity.supportFragmentManager.beginTransaction()
                // The fragment's class name doubles as its tag. commit schedules the swap rather
                // than running it immediately.
                transaction.replace(R.id.container, fragment, fragment.javaClass.name)
                transaction.commit()
            }

            1 -> {
                // A null error throws at the !!.
                val error = value as Throwable?
                errorConverter(target as LoanDetailActivity, error!!)
            }

            // Tab 10 starts the QR code loan flow, tab 4 the installment flow, any other tab is shown.
            2 -> {
                val tab = value as Int?
                val activity = target as MainActivity
                if (tab != 10) {
                    if (tab != 4) {
                        // A null tab throws here, since 10 and 4 were already excluded.
                        val fragment: Fragment = activity.tabFragments.get(tab!!)
                        val transaction = activity.supportFragmentManager.beginTransaction()
                        transaction.replace(R.id.container, fragment, fragment.javaClass.name)
                        transaction.commit()
                    } else if (PreferencesSettings.getUserStatus(activity) == 0) {
                        activity.viewModel.defineLoanProcess("installment")
                    } else {
                        activity.startActivity(Intent(activity, InstallmentSaleBindingActivity::class.java))
                    }
                } else {
                    activity.viewModel.defineLoanProcess("qr_code")
                }
            }

            // Kinds 3 and 9 serve library LiveData subclasses; their public face is MutableLiveData.
            3 -> (target as MutableLiveData<Any?>).setValue(value)

            4 -> {
                val fragment: Fragment = target as HomeFragment
                val activity: FragmentActivity? = fragment.activity
                // Opens the news list from the home fragment.
                fragment.startActivity(Intent(activity, NewsActivity::class.java))
            }

            5 -> (target as PhoneCodePickerFragment).dismiss()

            // trySend does not suspend, and its result is ignored, so a closed or full channel
            // drops the value.
            6 -> (target as ProducerScope<Any?>).trySend(value)

            7 -> {
                val error = value as Throwable?
                val context = (target as NewsFragment).context
                // A fragment without a context gets no error shown; a null error with a context
                // throws.
                if (context != null) {
                    errorConverter(context, error!!)
                }
            }

            // Closes the detail screen through the normal back handling.
            8 -> (target as NewsDetailActivity).onBackPressed()

            // setValue must run on the main thread, which is where LiveData delivers onChanged.
            9 -> (target as MutableLiveData<Any?>).setValue(value)

            else -> {
                val context: Context = target as PayLoanActivity
                val intent = Intent(context, MainActivity::class.java)
                // With CLEAR_TOP, an existing MainActivity in the task comes forward and the
                // activities above it are finished.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                context.startActivity(intent)
            }
        }
    }
}
