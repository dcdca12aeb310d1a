/*
 * Shows a bottom sheet where the user picks a recognised document from the list that
 * DocPickerViewModel loads, then hands the choice to a DocDetailFragment. onCreateView builds the
 * view model from the stored token and mcId. It also wires the view model's LiveData to the error
 * text, the main-documents field and the BottomSheetPicker. Both the picker listener and the
 * showDocDetail event index into the view model's selectedDocList. Opening the detail closes both
 * the picker and this sheet, and passes on any close listener stored by setListener.
 */
package com.telnelix.fsclient_android.activities.docPickerFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.docDetailFragment.DialogCloseListener
import com.telnelix.fsclient_android.activities.docDetailFragment.DocDetailFragment
import com.telnelix.fsclient_android.databinding.FragmentDocPickerBinding
import com.telnelix.fsclient_android.entities.DocRecog
import com.telnelix.fsclient_android.utilities.BaseViewModelFactory
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.widget.bottomSheetPicker.BottomSheetPicker
import com.telnelix.fsclient_android.widget.bottomSheetPicker.BottomSheetPickerImpl
import com.telnelix.fsclient_android.utilities.observeNew

class DocPickerFragment: BottomSheetDialogFragment() {
    lateinit var binding: FragmentDocPickerBinding
    lateinit var viewModel: DocPickerViewModel
    val bottomSheetPicker = BottomSheetPicker()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_doc_picker, container, false)

        // Without an attached context the view model gets an empty token and an mcId of 0.
        val token = context?.let { PreferencesSettings.getToken(it) } ?: ""
        val mcId = context?.let { PreferencesSettings.getMcId(it) } ?: 0L
        // isKG is true only when the configured base URL equals this one fixed address; it decides
        // whether the picker uses fullDocList or docList.
        val isKG = Constants.BASE_URL == "https://kg.server.example:7087"
        // The factory lambda runs only when no DocPickerViewModel is stored for this fragment yet,
        // so values read in a later onCreateView do not reach an existing view model.
        viewModel = ViewModelProviders
            .of(this, BaseViewModelFactory {
                DocPickerViewModel(token, mcId, isKG)
            }).get(DocPickerViewModel::class.java)

        binding.viewModel = viewModel

        viewModel.run {
            errorText.observe(this@DocPickerFragment, Observer {
                binding.root.findViewById<TextView>(R.id.errorText)?.text = it.message.toString()
                // The error view is made visible on the first error and is not hidden again here.
                binding.root.findViewById<TextView>(R.id.errorText)?.visibility = TextView.VISIBLE
            })

            mainDocsText.observe(this@DocPickerFragment, Observer {
                binding.root.findViewById<android.widget.EditText>(R.id.mainDocsEt)?.apply {
                    setText(it)
                    // Moves the cursor to the end of the inserted text.
                    setSelection(it.length)
                }
            })

            showPicker.observeNew(this@DocPickerFragment, Observer {
                selectedDocList = if (isKG) fullDocList else docList
                // The picker receives only the DRM_NAME strings under the data key, in
                // selectedDocList order, so a picked position maps straight back to an entry
                // there.
                bottomSheetPicker.arguments = Bundle().apply { putStringArray("data", selectedDocList.map { it.DRM_NAME }.toTypedArray()) }
                bottomSheetPicker.show(childFragmentManager, null)
            })

            showDocDetail.observe(this@DocPickerFragment, Observer {
                // Uses the picker's last selectedItem as the index into selectedDocList.
                openDocDetailFragment(viewModel.selectedDocList[bottomSheetPicker.selectedItem])
            })
        }

        bottomSheetPicker.setListener(object : BottomSheetPickerImpl {
            override fun dataSelected(position: Int) {
                openDocDetailFragment(viewModel.selectedDocList[position])
            }
        })

        return binding.root
    }

    fun openDocDetailFragment(docRecog: DocRecog) {
        val docDetailFragment = DocDetailFragment()
        val bundle = Bundle()
        bundle.putParcelable("doc", docRecog)
        docDetailFragment.arguments = bundle

        // Shown through the activity's fragment manager so it outlives this sheet, which is
        // dismissed below; if activity is null nothing is shown, but both sheets still close.
        activity?.supportFragmentManager?.let {
            docDetailFragment.show(it, null)
            // Passes the close listener on, so the detail reports its closing to whoever
            // registered on this picker.
            closeListener?.let { listener -> docDetailFragment.setListener(listener) }
        }
        bottomSheetPicker.dialog?.dismiss()
        dismiss()
    }

    var closeListener: DialogCloseListener? = null
    fun setListener(listener: DialogCloseListener) {
        closeListener = listener
    }
}
