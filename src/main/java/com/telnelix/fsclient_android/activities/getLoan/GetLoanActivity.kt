/*
 * Loan application screen that reads the product, city, office and currency data and session
 * values from PreferencesSettings, builds a GetLoanViewModel through BaseViewModelFactory and
 * binds it to the layout. The amount, period and city drop-downs are filled from those values, and
 * item clicks go to listener objects or back into the view model. The office drop-down gets its
 * adapter only in onCitySelected, which also stores the city id that the office click handler
 * filters by. LiveData events from the view model open dialogs, show messages or close the screen.
 */
package com.telnelix.fsclient_android.activities.getLoan

import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.activities.docDetailFragment.DialogCloseListener
import com.telnelix.fsclient_android.activities.docDetailFragment.DocDetailFragment
import com.telnelix.fsclient_android.databinding.ActivityGetLoanBinding
import com.telnelix.fsclient_android.entities.City
import com.telnelix.fsclient_android.entities.Office
import com.telnelix.fsclient_android.utilities.BaseViewModelFactory
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.widget.bottomSheetPicker.BottomSheetPicker
import com.telnelix.fsclient_android.widget.bottomSheetPicker.BottomSheetPickerImpl
import rentevio.AmountPeriodSelectListener
import rentevio.GetLoanEventObserver
import rentevio.GetLoanViewModelProvider
import rentevio.LocationSelectListener
import rentevio.OfficeInfoCallback
import com.telnelix.fsclient_android.utilities.observeNew

class GetLoanActivity: BaseActivity(), DialogCloseListener {

    lateinit var viewModel: GetLoanViewModel
    lateinit var binding: ActivityGetLoanBinding
    /**
     * Read once in onCreate; an absent common reference leaves both lists empty.
     */
    lateinit var offices: List<Office>
    lateinit var cities: List<City>
    val bottomSheetPicker = BottomSheetPicker()

    /**
     * Runs when a dialog reports closing through DialogCloseListener and asks the view model for
     * getPasskids.
     */
    override fun handleDialogClose() {
        viewModel.getPasskids()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras fall back to DEFAULT_CODE, which is 0, and a prId of 0 then looks for a
        // product whose pr_id is "0".
        val loan = intent.getIntExtra("loan", DEFAULT_CODE)
        val period = intent.getIntExtra("period", DEFAULT_CODE)
        val prId = intent.getIntExtra("prId", DEFAULT_CODE)
        cities = PreferencesSettings.getCommonRef(this)?.city_list ?: listOf()
        offices = PreferencesSettings.getCommonRef(this)?.office_list ?: listOf()
        val mcId = PreferencesSettings.getMcId(this)
        val token = PreferencesSettings.getToken(this)
        val product = PreferencesSettings.getCommonRef(this)?.product_list?.find { it.pr_id == prId.toString() }
        // Each limit is converted to Double and truncated to Int, so 5000.5 becomes 5000; with no
        // matching product every bound and the step are 0.
        val loan_max = product?.loan_max?.toDouble()?.toInt() ?: 0
        val loan_min = product?.loan_min?.toDouble()?.toInt() ?: 0
        val step = product?.amount_step?.toDouble()?.toInt() ?: 0
        val period_max = product?.period_max?.toDouble()?.toInt() ?: 0
        val period_min = product?.period_min?.toDouble()?.toInt() ?: 0
        // Amounts are the multiples of step from loan_min / step to loan_max / step, with both
        // ends rounded down: min 1500, max 5200 and step 1000 give 1000, 2000, 3000, 4000, 5000. A
        // step of 0 yields no amounts and avoids dividing by zero.
        val loan_array = if (step > 0) (loan_min / step..loan_max / step).toList().map { it * step } else listOf()
        // One entry per whole month, both ends included; empty when period_min exceeds period_max,
        // and the single value 0 when no product matched.
        val period_array = (period_min..period_max).toList()
        val loanVisibility = PreferencesSettings.getLoanVisibility(this) ?: false
        val loanVisibilityMessage = PreferencesSettings.getLoanVisibilityMessage(this) ?: ""
        val currencyStr = PreferencesSettings.getCommonRef(this)?.currency_str
        // A null token is passed on as an empty string.
        val factory = BaseViewModelFactory(
            GetLoanViewModelProvider(
                mcId,
                token ?: "",
                loan,
                period,
                currencyStr,
                this,
                prId,
                loanVisibility,
                loanVisibilityMessage
            )
        )
        viewModel = ViewModelProviders.of(this, factory).get(GetLoanViewModel::class.java)
        // The view model is created first because the binding takes it as its model right away.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_get_loan)
        binding.model = viewModel
        binding.executePendingBindings()

        viewModel.goBack.observe(this, Observer {
            finish()
        })

        viewModel.errorText.observeNew(this, Observer {
            showErrorDialog(text = it)
        })
        // Every new doc list value opens a DocForDownloadDialog.
        viewModel.docList.observe(this, Observer {
            val dialog = DocForDownloadDialog()
            dialog.show(supportFragmentManager,null)
        })
        viewModel.infoText.observeNew(this, Observer {
            showErrorDialog(text = it)
        })
        viewModel.onAddDocAction.observeNew(this, Observer {
            val fragment = DocAdditionalFragment()
            fragment.show(supportFragmentManager, null)
        })
        viewModel.onDocClicked.observeNew(this, GetLoanEventObserver(this, 5))
        // A picked position is used as an index into viewModel.docList, and that document goes to
        // DocDetailFragment under the key "doc" before the picker is dismissed.
        bottomSheetPicker.setListener(object : BottomSheetPickerImpl {
            override fun dataSelected(position: Int) {
                val fragment = DocDetailFragment()
                val bundle = Bundle()
                bundle.putParcelable("doc", viewModel.docList.value?.get(position))
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, null)
                bottomSheetPicker.dismiss()
            }
        })

        binding.editTextCity.setAdapter(
            ArrayAdapter(
                this,
                android.R.layout.simple_list_item_1,
                cities.map {
                    it.city_name
                }

            )
        )
        // Each amount is shown with currencyStr, or with the R_string resource when that is null,
        // while AmountPeriodSelectListener receives loan_array itself so positions map to the raw
        // numbers.
        binding.loanEdText.setAdapter(
            ArrayAdapter(
                this,
                android.R.layout.simple_list_item_1,
                loan_array.map {
                    "$it ${currencyStr ?: getString(R.string.R_string)}"
                }
            )
        )
        binding.periodEdText.setAdapter(
            ArrayAdapter(
                this,
                android.R.layout.simple_list_item_1,
                period_array.map {
                    "$it ${getString(R.string.monthes_1)}"
                }
            )
        )
        binding.editTextCity.setOnItemClickListener(LocationSelectListener(this, 0))
        // The position is looked up in the offices filtered by viewModel.cityId, the same filter
        // onCitySelected used to build this adapter, so both lists must keep the same order.
        binding.editTextOffice.setOnItemClickListener { _, _, position, _ ->
            val office = offices.filter { it.office_city_id == viewModel.cityId }[position]
            viewModel.address.set(office.address)
            viewModel.setOfficeId(office.office_id)
        }
        binding.loanEdText.setOnItemClickListener(AmountPeriodSelectListener(this, loan_array, 0))
        binding.periodEdText.setOnItemClickListener(AmountPeriodSelectListener(this, period_array, 1))
        viewModel.officeInfoDidGet.observe(this, Observer(OfficeInfoCallback(this, 0)))
        viewModel.goBack.observe(this, Observer {
            finish()
        })
    }

    /**
     * Stores the city, rebuilds the office drop-down for it and may preselect an office. A city
     * with exactly one office gets that office even when officeId is given; otherwise a non-empty
     * officeId is looked up, and one not found in this city sets a null name and address while
     * officeId still goes to setOfficeId. With several offices and no officeId, nothing is
     * preselected.
     */
    fun onCitySelected(cityId: String?, officeId: String?) {
        viewModel.cityId = cityId ?: ""
        val office_arr = offices.filter { it.office_city_id == cityId }
        binding.editTextOffice.setAdapter(
            ArrayAdapter(
                this,
                android.R.layout.simple_list_item_1,
                office_arr.map { it.office_name }
            )
        )
        when {
            office_arr.size == 1 ->  {
                binding.editTextOffice.setText(office_arr.first().office_name)
                viewModel.address.set(office_arr.first().address)
                viewModel.setOfficeId(office_arr.first().office_id)
            }
            !officeId.isNullOrEmpty() -> {
                val office = office_arr.find { it.office_id == officeId }
                binding.editTextOffice.setText(office?.office_name)
                viewModel.address.set(office?.address)
                viewModel.setOfficeId(officeId)
            }
        }
    }

    companion object {
        private const val DEFAULT_CODE = 0
    }

}
