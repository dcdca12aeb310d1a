/*
 * Shows a recognized document in a bottom sheet whose view model is built from the stored token,
 * the client id and the document passed in the arguments. onCreateView connects the view model's
 * picker, error, cancel and dismiss streams to observers that call back into this fragment.
 * Results from the pickers come back through onActivityResult and are handed to the view model. On
 * dismiss, the shared camera result store is cleared and the close listeners are notified.
 */
package com.telnelix.fsclient_android.activities.docDetailFragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.callbacks2.ObserverWrapper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.SplashNotificationActivity
import com.telnelix.fsclient_android.activities.smartIdScaner.CameraResultStore
import com.telnelix.fsclient_android.databinding.FragmentDocDetailBinding
import com.telnelix.fsclient_android.entities.DocRecog
import com.telnelix.fsclient_android.utilities.BaseViewModelFactory
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.observeNew
import docdetail.DocDetailCallback
import docdetail.DocDetailFactory
import docdetail.PickerObserver

class DocDetailFragment : BottomSheetDialogFragment() {
    lateinit var binding: FragmentDocDetailBinding
    /**
     * Stays null when the document check in onCreateView fails, so every later call made through
     * it is skipped.
     */
    private var viewModel: DocDetailViewModel? = null
    private var dialogCloseListener: DialogCloseListener? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 100 passes page index 1 and request 200 passes 2 to receiveData. Other codes,
        // cancelled results and missing data are ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            if (context != null)
                viewModel?.receiveData(data, context!!,1)
        }

        if (requestCode == 200 && resultCode == Activity.RESULT_OK && data != null) {
            if (context != null)
                viewModel?.receiveData(data, context!!,2)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val doc = arguments?.getParcelable<DocRecog?>("doc")
        // Without an attached context, these fall back to default values instead of failing.
        val token = context?.let { PreferencesSettings.getToken(it) } ?: ""
        val cId = context?.let { PreferencesSettings.getCId(it) } ?: 0L

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_doc_detail, container, false)

        // Needs a document with at least one page flag not equal to "0". For example, page1 "0"
        // with page2 "1" passes, while both "0" dismisses the sheet.
        if (doc != null && (doc.DRM_HAS_PAGE1 != "0" || doc.DRM_HAS_PAGE2 != "0")) {
            viewModel = ViewModelProviders.of(
                this,
                BaseViewModelFactory(
                    DocDetailFactory(
                        cId, token, doc
                    )
                )
            ).get(DocDetailViewModel::class.java)

            // After recreation the retained picker requests are not acted on again, so the picker
            // does not open unasked.
            viewModel?.openPicker?.observeNew(this, PickerObserver(this, 0))
            viewModel?.openPickerToScanPage2?.observeNew(this, PickerObserver(this, 1))

            viewModel?.errorText?.observeNew(this, ObserverWrapper(22, DocDetailCallback(this, 0)))
            // The cancel and dismiss streams are subscribed with plain observe rather than
            // observeNew.
            viewModel?.cancelable?.observe(this, ObserverWrapper(22, DocDetailCallback(this, 1)))
            viewModel?.dismissEvent?.observe(this, ObserverWrapper(22, DocDetailCallback(this, 2)))
            viewModel?.errorInfoText?.observeNew(this, ObserverWrapper(22, DocDetailCallback(this, 3)))

            binding.viewModel = viewModel
        } else {
            // The binding is still inflated and returned even though the dialog is dismissed here.
            dismiss()
        }

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clears the shared camera result store first, before either listener is told.
        CameraResultStore.instance.resetData()

        val activity = activity
        if (activity is DialogCloseListener)
            activity.handleDialogClose()

        // Runs in addition to the activity callback. If the host activity was also registered
        // through setListener, it is notified twice.
        dialogCloseListener?.handleDialogClose()
    }

    fun setListener(listener: DialogCloseListener) {
        dialogCloseListener = listener
    }

    fun showSuccessActivity() {
        // The success screen is started only for one specific base URL. For any other server, this
        // method does nothing.
        if(Constants .BASE_URL == "https://kg.server.example:7087"){
            val intent = Intent(requireContext(), SplashNotificationActivity::class.java)
            intent.putExtra("title", "Ваш паспорт отправлен на проверку")
            intent.putExtra("subTitle", "После окончания вам придет пуш-уведомления")
            intent.putExtra("icon", R.drawable.ic_success)
            // requireContext throws if the fragment is no longer attached when this is called.
            intent.putExtra("btn_title", requireContext().getString(R.string.my_passport))
            requireContext().startActivity(intent)
        }
    }
}
