/*
 * Handles clicks on the installment-details screen, choosing the action from the kind code fixed
 * at construction. Kind 0 opens the scanner, kind 4 opens the installment history, and kinds 2, 3
 * or any other value open the shop map. Kind 1 expands or collapses a shop list, using the
 * activity's binding cast to ActivityInstallmentDetailsBinding and its shopMaps list. Both must
 * therefore be set before the first such click.
 */
package app.installment

import android.content.Intent
import android.view.View
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.installment.InstallmentHistory.InstallmentHistoryBindingActivity
import com.telnelix.fsclient_android.activities.installment.installmentDetails.InstallmentDetailsBindingActivityOld
import com.telnelix.fsclient_android.activities.scanQr.ScanActivity
import com.telnelix.fsclient_android.activities.shop.ShopMapActivity
import com.telnelix.fsclient_android.base.showAlert
import com.telnelix.fsclient_android.databinding.ActivityInstallmentDetailsBinding

/**
 * Holds no state of its own; each click reads the activity's current binding and shopMaps afresh.
 */
class InstallmentClickListener(val activity: InstallmentDetailsBindingActivityOld, private val kind: Int) : View.OnClickListener {
override fun onClick(view: View?) {
    when (kind) {
        0 -> {
            activity.startActivity(
                Intent(activity, ScanActivity::class.java)
            )
        }
        1 -> {
            // Toggles the drop-down list of up to four nearby shops
            if ((activity.binding as ActivityInstallmentDetailsBinding).oneL.visibility == View.GONE) {
                // The visibility of oneL serves as the open/closed flag. An empty shopMaps shows
                // an alert and leaves every row hidden, so the next click checks again.
                if (activity.shopMaps.isEmpty()) {
                    showAlert(
                        activity,
                        activity.getString(R.string.noShopsMessage)
                    )
                } else {
                    (activity.binding as ActivityInstallmentDetailsBinding).dropIcon.setImageResource(
                        R.drawable.ic_arrow_dropup
                    )
                    // Rows are revealed by index, so with two shops oneL and twoL appear while
                    // threeL and fourL stay hidden, and a fifth or later shop gets no row. allL is
                    // shown on every pass, so it appears whenever any shop exists.
                    for ((i, p) in activity.shopMaps.withIndex()) {
                        if (i == 0) (activity.binding as ActivityInstallmentDetailsBinding).oneL.visibility =
                            View.VISIBLE
                        if (i == 1) (activity.binding as ActivityInstallmentDetailsBinding).twoL.visibility =
                            View.VISIBLE
                        if (i == 2) (activity.binding as ActivityInstallmentDetailsBinding).threeL.visibility =
                            View.VISIBLE
                        if (i == 3) (activity.binding as ActivityInstallmentDetailsBinding).fourL.visibility =
                            View.VISIBLE
                        (activity.binding as ActivityInstallmentDetailsBinding).allL.visibility = View.VISIBLE
                    }
                }
            } else {
                (activity.binding as ActivityInstallmentDetailsBinding).dropIcon.setImageResource(
                    R.drawable.ic_down
                )
                (activity.binding as ActivityInstallmentDetailsBinding).oneL.visibility = View.GONE
                (activity.binding as ActivityInstallmentDetailsBinding).twoL.visibility = View.GONE
                (activity.binding as ActivityInstallmentDetailsBinding).threeL.visibility = View.GONE
                (activity.binding as ActivityInstallmentDetailsBinding).fourL.visibility = View.GONE
                (activity.binding as ActivityInstallmentDetailsBinding).allL.visibility = View.GONE
            }
        }
        2 -> {
            // Same destination as kind 3 and the fallback branch.
            activity.startActivity(Intent(activity, ShopMapActivity::class.java))
        }
        3 -> {
            activity.startActivity(Intent(activity, ShopMapActivity::class.java))
        }
        4 -> { activity.startActivity(
            Intent(activity, InstallmentHistoryBindingActivity::class.java)
        )
        }
        else -> {
            // Any kind outside 0 to 4 lands here rather than being ignored.
            activity.startActivity(Intent(activity, ShopMapActivity::class.java))
        }
    }
}}
