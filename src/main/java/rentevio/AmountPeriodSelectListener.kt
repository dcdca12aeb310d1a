/*
 * Writes a tapped list entry into the loan view model and then calls getPasskids, whichever of the
 * two fields changed.
 */
package rentevio

import android.view.View
import android.widget.AdapterView
import com.telnelix.fsclient_android.activities.getLoan.GetLoanActivity

// mode 0 sets the amount, any other mode sets the period.
class AmountPeriodSelectListener constructor(private val activity: GetLoanActivity, private val choices : List<Number>,
                                             private val mode : Int) : AdapterView.OnItemClickListener{
    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, pos: Int, long: Long){
        if(mode == 0){
            activity.viewModel.apply {
                // pos must lie within choices, and toInt truncates; e.g. choices [5000, 7500.9]
                // with pos 1 store 7500.
                amount = choices[pos].toInt()
                getPasskids()
            }
        }
        else{
            activity.viewModel.apply {
                period_ = choices[pos].toInt()
                getPasskids()
            }
        }
    }
}
