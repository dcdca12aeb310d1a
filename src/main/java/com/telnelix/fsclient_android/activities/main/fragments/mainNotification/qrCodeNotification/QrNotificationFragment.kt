/*
 * Hosts the QR payment list screen and connects its view model to the Android UI. A factory
 * creates the view model with the stored token and mcId, and the view model is bound to the
 * layout. Its LiveData events become a toast, a pair of chained date pickers, or a launch of the
 * detail screen with the tapped check and the current summary. The keyboard's search key reloads
 * the list. onPause cancels the running list request, and onResume starts it again if it was cut
 * off mid-load.
 */
package com.telnelix.fsclient_android.activities.main.fragments.mainNotification.qrCodeNotification

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.databinding.FragmentQrNotificationBinding
import com.telnelix.fsclient_android.utilities.BaseViewModelFactory
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import java.util.Calendar
import com.telnelix.fsclient_android.utilities.observeNew

class QrNotificationFragment : Fragment() {

    lateinit var binding: FragmentQrNotificationBinding
    lateinit var viewModel: QrNotificationViewModel

    /**
     * Every returned Intent that has data is read as a new period, whatever its requestCode or
     * resultCode. Both extras must be Calendar or the cast throws, and setPeriodTitle then
     * reloads.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            viewModel.dateFrom = data.getSerializableExtra("from") as Calendar
            viewModel.dateTo = data.getSerializableExtra("to") as Calendar
            viewModel.setPeriodTitle()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Either value is null when the fragment has no context; it is passed on unchanged.
        val token = context?.let { PreferencesSettings.getToken(it) }
        val mcId = context?.let { PreferencesSettings.getMcId(it) }
        val successString = getString(R.string.success)
        val errorString = getString(R.string.error_)
        val factory =
            BaseViewModelFactory {
                QrNotificationViewModel(
                    token,
                    mcId,
                    successString,
                    errorString
                )
            }

        // The factory lambda runs only when this fragment has no stored view model yet, so the
        // captured strings and token stay those of the first creation.
        viewModel = ViewModelProviders.of(this, factory)
            .get(QrNotificationViewModel::class.java)

        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_qr_notification,
            container,
            false)

        binding.model = viewModel
        binding.executePendingBindings()

        // Plain observe replays the last stored error to a recreated view, so the toast can show
        // again after rotation.
        viewModel.errorException.observe(viewLifecycleOwner) {
            Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
        }
        viewModel.showTimePicker.observeNew(viewLifecycleOwner) {
            // Pick the start date first, then the end date of the period
            val from = viewModel.dateFrom
            // The new start is held in newFrom and written only in the second dialog's callback,
            // so dismissing the end picker leaves the old period intact.
            DatePickerDialog(requireContext(), { _, year, month, day ->
                val newFrom = Calendar.getInstance().apply { set(year, month, day) }
                val to = viewModel.dateTo
                DatePickerDialog(requireContext(), { _, toYear, toMonth, toDay ->
                    viewModel.dateFrom = newFrom
                    viewModel.dateTo = Calendar.getInstance().apply { set(toYear, toMonth, toDay) }
                    viewModel.setPeriodTitle()
                }, to.get(Calendar.YEAR), to.get(Calendar.MONTH), to.get(Calendar.DAY_OF_MONTH)).show()
            }, from.get(Calendar.YEAR), from.get(Calendar.MONTH), from.get(Calendar.DAY_OF_MONTH)).show()
        }
        viewModel.showDetail.observeNew(viewLifecycleOwner) {
            val intent = Intent(context, QrNotificationDetailActivity::class.java)
            intent.putExtra("check", it)
            intent.putExtra("notification", viewModel.qrNotification.get())
            startActivity(intent)
        }

        // Returning true consumes the search action; any other action is left to the default
        // handling.
        binding.searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.getData()
                true
            } else {
                false
            }
        }
        return binding.root
    }

    /**
     * Only the list request is cancelled here; the summary request started by getData keeps
     * running.
     */
    override fun onPause() {
        super.onPause()
        viewModel.disposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // A request that onPause cancelled left progress on: load the list again.
        if (viewModel.progress.get() == true && viewModel.disposable?.isDisposed == true) viewModel.getData()
    }
}
