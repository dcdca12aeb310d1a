/*
 * Writes list taps into the loan view model, reading the position against the activity's cities or
 * against the offices whose city matches the view model's cityId.
 */
package rentevio

import android.view.View
import android.widget.AdapterView
import com.telnelix.fsclient_android.activities.getLoan.GetLoanActivity

// mode 0 selects a city, any other mode selects an office of the current city.
class LocationSelectListener constructor(private val activity: GetLoanActivity, private val mode: Int) : AdapterView.OnItemClickListener{
    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, pos: Int, long: Long){
        if (mode == 0) {
            activity.viewModel.office.set("")
            activity.viewModel.address.set("")
            activity.viewModel.officeId = ""
            val city = activity.cities[pos]
            activity.onCitySelected(city.city_id, null)
        }
        else {
            // The position counts only offices of the current city, so the list must follow this
            // filter's order; e.g. pos 2 with two offices in the city clears office.
            val cityOffices = activity.offices.filter { it.office_city_id == activity.viewModel.cityId }
            if (cityOffices.isNotEmpty() && cityOffices.size > pos) {
                activity.viewModel.officeId = cityOffices[pos].office_id
                activity.viewModel.address.set(cityOffices[pos].address)
            }
            else {
                activity.viewModel.office.set("")
            }
        }
    }
}
