/*
 * Each call builds a new GetLoanViewModel from the fixed constructor values and adds two display
 * strings for the amount and the period.
 */
package rentevio

import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.getLoan.GetLoanActivity
import com.telnelix.fsclient_android.activities.getLoan.GetLoanViewModel

class GetLoanViewModelProvider(
    private val id: Long?,
    private val cityId: String,
    private val amount: Int,
    private val period: Int,
    private val unit: String?,
    private val activity: GetLoanActivity,
    private val passkindId: Int,
    private val isAdvance: Boolean,
    private val officeId: String
)
    : () -> GetLoanViewModel{
    override fun invoke(): GetLoanViewModel{
        // A null unit falls back to the currency_unit resource; e.g. amount 5000 and period 12
        // give "5000 " plus the unit, and "12 " plus months_short.
        return GetLoanViewModel(id, cityId, amount,
            period, "$amount ${unit ?: activity.getString(R.string.currency_unit)}",
            "$period ${activity.getString(R.string.months_short)}", passkindId, isAdvance, officeId)
    }
}
