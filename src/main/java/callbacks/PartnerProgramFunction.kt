package callbacks

import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.partnerProgram.BecomePartnerDialogListener
import com.telnelix.fsclient_android.activities.partnerProgram.CustomAdapter
import com.telnelix.fsclient_android.activities.partnerProgram.PartnerProgramActivity
import com.telnelix.fsclient_android.entities.PartnerProgActivity
import com.telnelix.fsclient_android.utilities.errorConverter
import com.telnelix.fsclient_android.utilities.showInfoDialog

/**
 * The partner screen's reactions, chosen by kind: 0 back, 1 error, 2 the loaded program activity
 * fills the savings/exchange choice, 3 and 4 (state changed, partner joined) reload the activity,
 * 5 asks to confirm joining.
 */
class PartnerProgramFunction(
    private val activity: PartnerProgramActivity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(t: Any?) {
        when (kind) {
            0 -> activity.onBackPressed()
            1 -> errorConverter(activity, t as Throwable)
            2 -> (t as PartnerProgActivity?)?.let {
                activity.binding.editTextSpinner.setAdapter(
                    CustomAdapter(activity, it.ACCUMULATE_ACTIVE, it.EXCHANGE_ACTIVE)
                )
            }
            3, 4 -> activity.viewModel.loadProgramActivity()
            else -> activity.showInfoDialog(
                activity.getString(R.string.partner_banner_text_1),
                activity.getString(R.string.partner_banner_button_txt_1),
                null,
                BecomePartnerDialogListener(activity)
            )
        }
    }
}
