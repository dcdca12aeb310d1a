/*
 * Defers building a view model until invoked. Each public constructor fixes kind and stores its
 * arguments in the shared first and second slots, and invoke casts the slots back to build the
 * matching model.
 */
package selririx

import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.loanHistoryDetail.LoanHistoryDetailViewModel
import com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanParam.OnlineLoanParamActivity
import com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanParam.OnlineLoanParamModel
import com.telnelix.fsclient_android.entities.LoanHistory
import com.telnelix.fsclient_android.entities.OnlineLoan

// Creates the view model of one of two screens, chosen by the constructor used.
class ViewModelSupplier private constructor(private val kind: Int, private val tag: String,
                                            private val number: Long, private val first: Any?,
                                            private val second: Any?)
    : () -> Any? {

    constructor(history: LoanHistory, tag: String,
                number: Long, context: String) :
            this(0, tag, number, history, context)

    /**
     * Kind 1 stores the list as first and the activity as second; the activity is used only to
     * read two string resources.
     */
    constructor(tag: String, number: Long,
                list: List<*>?, activity: OnlineLoanParamActivity) :
            this(1, tag, number, list, activity)

    /**
     * For kind 1 only the list's first element is passed on, so a null or empty list gives the
     * model a null OnlineLoan.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> LoanHistoryDetailViewModel(
                first as LoanHistory, tag, number, second as String
            )
            else -> OnlineLoanParamModel(
                tag, number, (first as List<*>?)?.firstOrNull() as OnlineLoan?,
                (second as OnlineLoanParamActivity).getString(R.string.R_string),
                second.getString(R.string.monthes_1)
            )
        }
    }
}
