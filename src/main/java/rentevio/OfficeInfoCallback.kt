/*
 * Applies a fetched office's city to the loan screen or shows a text message.
 */
package rentevio

import com.telnelix.fsclient_android.activities.getLoan.GetLoanActivity
import com.telnelix.fsclient_android.entities.OfficeInfo
import com.telnelix.fsclient_android.utilities.showInfoDialog

// mode 0 applies the received office info, any other mode shows the received message.
class OfficeInfoCallback constructor(val activity: GetLoanActivity, private val mode: Int) : (Any?) -> Unit{
    override fun invoke(value: Any?){
        if (mode == 0) {
            val officeInfo = value as OfficeInfo
            // The earlier office choice is cleared first, so nothing from the old city remains
            // when the new city is applied.
            activity.viewModel.office.set("")
            activity.viewModel.address.set("")
            activity.viewModel.officeId = ""
            val regId = officeInfo.OFFICE_CITY_ID.toString()
            // findLast takes the last city with that id; if none matches, the text is set to null
            // and cityId keeps its old value, yet onCitySelected still gets regId.
            val cityCandidate = activity.cities.findLast { it.city_id == regId }
            activity.binding.editTextCity.setText(cityCandidate?.city_name)
            cityCandidate?.city_id?.let{ activity.viewModel.cityId = it }
            activity.onCitySelected(regId, officeInfo.REG_ID?.toString())
        }
        else {
            activity.showInfoDialog(value as String)
        }
    }
}
