/*
 * Runs the installment sale screen. onCreate wires the list adapter, a receipt-number search box,
 * buttons and date-range pickers, then observes the view model's date, message, progress and
 * operation LiveData. Each resume asks the view model for the last month of operations, using the
 * merchant id and token from preferences; the results arrive through the observed
 * operationAllLiveData. Typing in the search box filters the last loaded list locally, and
 * clearing it reloads from the server.
 */
package com.telnelix.fsclient_android.activities.installment.installmentSale

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.callbacks2.ObserverWrapper
import app.clicks.ActivityClickListener
import dialog.CancelClickListener
import app.installment.sale.DateRangeClickListener
import app.installment.sale.InstallmentSaleHandler
import app.installment.sale.SaleBindingInflater
import sale.SaleButtonClickListener
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.main.MainActivity
import com.telnelix.fsclient_android.base.BaseBindingActivity
import com.telnelix.fsclient_android.databinding.ActivityInstallmentSaleBinding
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.observeNew

class InstallmentSaleBindingActivity : BaseBindingActivity<ActivityInstallmentSaleBinding>(SaleBindingInflater) {
    val viewModel: InstallmentSaleViewModel by viewModels()
    /**
     * Created by the property initializer, so the adapter already exists when onCreate attaches it
     * to the RecyclerView.
     */
    val adapter = InstallmentSaleAdapter(InstallmentSaleHandler(this, 0), InstallmentSaleHandler(this, 1))
    var isUserStatusEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any user status other than DEFAULT_CODE (0) counts as enabled. This is the same test the
        // adapter uses to show payment views.
        isUserStatusEnabled = PreferencesSettings.getUserStatus(this) != DEFAULT_CODE

        with(binding) {
            installmentSaleRecyclerView.adapter = adapter
            search.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Non-empty text filters locally, without a network call, by substring of the
                    // receipt number. For example, typing 12 keeps receipts 120 and 4512.
                    if (!s.isNullOrEmpty()) {
                        // If nothing has loaded yet the value is null and the list stays as it is.
                        // The filtered copy goes into a new ArrayList for the adapter and
                        // operationAllLiveData is left unchanged, so each later search starts from
                        // the full list.
                        viewModel.operationAllLiveData.value?.filter { operation ->
                            "${operation.MPRECEIPTNO}".contains(s.toString(), ignoreCase = false)
                        }?.let {
                            adapter.operations = ArrayList(it)
                            adapter.notifyDataSetChanged()
                        }
                    }else {
                        // Clearing the search reloads from the server rather than restoring the
                        // cached list. A missing merchant id or token becomes 0 or an empty
                        // string.
                        val mcid = PreferencesSettings.getMcId(this@InstallmentSaleBindingActivity) ?: 0L
                        val token = PreferencesSettings.getToken(this@InstallmentSaleBindingActivity) ?: ""
                        viewModel.getData(mcid, token)
                    }
                }
                override fun afterTextChanged(s: Editable?) { }
            })

            // Set only once in onCreate, so a change in user status shows only when the activity
            // is created again.
            infoBtn.isVisible = isUserStatusEnabled

            infoBtn.setOnClickListener(SaleButtonClickListener(this@InstallmentSaleBindingActivity, 0))
            fillingQrButton.setOnClickListener(SaleButtonClickListener(this@InstallmentSaleBindingActivity, 1))
            backBtn.setOnClickListener(SaleButtonClickListener(this@InstallmentSaleBindingActivity, 2))

            rangeSelectIc.setImageResource(R.drawable.range_select_bottle)
            selectDate.setOnClickListener(ActivityClickListener(2, this))
            rangeDate.setOnClickListener(DateRangeClickListener(this, this@InstallmentSaleBindingActivity, 1))
            rangeDateMount.setOnClickListener(DateRangeClickListener(this, this@InstallmentSaleBindingActivity, 2))
            rangeDateAge.setOnClickListener(DateRangeClickListener(this, this@InstallmentSaleBindingActivity, 3))
            rangeDateOther.setOnClickListener(DateRangeClickListener(this, this@InstallmentSaleBindingActivity, 0))
        }
        // Registered in onCreate, which runs before the first getData call in onResume, so the
        // first date, progress and operation values already have observers.
        viewModel.apply{
            dateLiveData.observe(this@InstallmentSaleBindingActivity, ObserverWrapper(5, InstallmentSaleHandler(this@InstallmentSaleBindingActivity, 2)))
            messageLiveData.observeNew(this@InstallmentSaleBindingActivity, ObserverWrapper(5, InstallmentSaleHandler(this@InstallmentSaleBindingActivity, 3)))
            progressLiveData.observe(this@InstallmentSaleBindingActivity, ObserverWrapper(5, InstallmentSaleHandler(this@InstallmentSaleBindingActivity, 4)))
            operationAllLiveData.observe(this@InstallmentSaleBindingActivity, ObserverWrapper(5, InstallmentSaleHandler(this@InstallmentSaleBindingActivity, 5)))
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, and getData always resets the range to the month ending now. Any
        // range the user picked earlier is replaced each time the screen returns.
        val mcid = PreferencesSettings.getMcId(this) ?: 0L
        val token = PreferencesSettings.getToken(this) ?: ""
        viewModel.getData(mcid, token)
    }

    /**
     * The dialog offers only a positive button. Its handling is left entirely to the
     * CancelClickListener passed in.
     */
    fun onDeleteDialogShow() {
        AlertDialog.Builder(this)
            .setTitle(R.string.delete_operation)
            .setMessage(R.string.delete_operation_submit)
            .setPositiveButton(R.string.apply, CancelClickListener(5))
            .create().show()
    }

    /**
     * super is not called, so back does not finish this activity. It starts an intent for
     * MainActivity instead.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, MainActivity::class.java))
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
