/*
 * A click listener whose fixed caseId picks the home-screen reaction. It can start the loan flow
 * through the hosting MainActivity's view model or open one of two installment binding screens.
 * Any other case shows an info dialog with loan-limit text read from stored common reference data.
 */
package app.home

import android.content.Intent
import android.view.View
import com.telnelix.fsclient_android.activities.installment.installmentSale.InstallmentSaleBindingActivity
import com.telnelix.fsclient_android.activities.installment.installmentShop.InstallmentShopBindingActivity
import com.telnelix.fsclient_android.activities.main.MainActivity
import com.telnelix.fsclient_android.activities.main.fragments.home.HomeFragment
import com.telnelix.fsclient_android.activities.main.fragments.home.loanLimit
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.showInfoDialog

class HomeFragmentClickListener(
    val fragment: HomeFragment,
    val caseId: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (caseId) {
            // The cast throws if the fragment is hosted by anything other than MainActivity.
            0 -> (fragment.requireActivity() as MainActivity).viewModel.defineLoanProcess()
            1 -> fragment.startActivity(
                Intent(
                    fragment.requireContext(),
                    InstallmentShopBindingActivity::class.java,
                ),
            )
            2 -> fragment.startActivity(
                Intent(
                    fragment.requireContext(),
                    InstallmentSaleBindingActivity::class.java,
                ),
            )
            else -> {
                // The text is taken from the first map in loan_limit, using the current
                // loanLimit's INFORM_TXT as the key. A missing reference, an empty list or an
                // absent key falls back to the fixed message.
                val commonRef = PreferencesSettings.getCommonRef(fragment.requireContext())
                fragment.run {
                    showInfoDialog(
                        commonRef?.loan_limit?.firstOrNull()?.get(loanLimit?.INFORM_TXT ?: "")
                            ?: "Невозможно рассчитать",
                    )
                }
            }
        }
    }
}
