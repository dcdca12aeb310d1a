/*
 * Creates one of four view models chosen by kind, each with the same id and key, casting arg to
 * the type that kind needs. Kind 0, the secondary constructor's default, wraps a DocRecog. Kind 1
 * reads the stored common settings. Kind 2 gets a loading string resource. Any other kind wraps a
 * PartnerProgram. An arg of the wrong type throws ClassCastException only when invoke runs.
 */
package docdetail

import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.docDetailFragment.DocDetailViewModel
import com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanInfo.OnlineLoanInfoActivity
import com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanInfo.OnlineLoanInfoModel
import com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanLoading.OnlineLoanLoadingActivity
import com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanLoading.OnlineLoanLoadingModel
import com.telnelix.fsclient_android.activities.partnerProgram.PartnerProgramViewModel
import com.telnelix.fsclient_android.entities.DocRecog
import com.telnelix.fsclient_android.entities.PartnerProgram
import com.telnelix.fsclient_android.utilities.PreferencesSettings

class DocDetailFactory(
    val arg: Any,
    val id: String,
    val kind: Int,
    val key: Long
) : Function0<Any> {

    constructor(key: Long, id: String, arg: DocRecog) : this(arg, id, 0, key)

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                DocDetailViewModel(key, id, arg as DocRecog)
            }
            1 -> {
                val activity = arg as OnlineLoanInfoActivity
                // Only the first online_loan entry is used, and its text lines are joined with
                // newlines. A missing settings object, list, entry or value gives an empty string,
                // here and in the two lines below.
                val imbk = PreferencesSettings.getCommonRef(activity)?.online_loan?.firstOrNull()?.text_list?.joinToString("\n") ?: ""
                val mbulakCard = PreferencesSettings.getCommonRef(activity)?.online_loan?.firstOrNull()?.mbulak_card_comission ?: ""
                val other_comission = PreferencesSettings.getCommonRef(activity)?.online_loan?.firstOrNull()?.other_card_comission ?: ""
                OnlineLoanInfoModel(id, key, imbk,
                    mbulakCard,other_comission)
            }
            2 -> {
                OnlineLoanLoadingModel(id, key, (arg as OnlineLoanLoadingActivity).getString(R.string.online_loan_approve_loading))
            }
            else -> {
                PartnerProgramViewModel(id, key, arg as PartnerProgram)
            }


        }
    }


}
