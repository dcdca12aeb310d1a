/*
 * Shows the user's recognized document names and stored document kinds through a
 * DocumentsViewModel that starts its server requests when created. Observers on the view model's
 * LiveData switch the screen between an error line, an info line and the joined list of names. The
 * add button opens either a bottom sheet picker filled from the name list or a DocPickerFragment.
 * Picking a name opens a DocDetailFragment. DocPickerFragment and DocDetailFragment get this
 * fragment as their close listener, so closing either one reloads the kinds.
 */
package com.telnelix.fsclient_android.activities.main.fragments.profile.documents

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.docDetailFragment.DialogCloseListener
import com.telnelix.fsclient_android.activities.docDetailFragment.DocDetailFragment
import com.telnelix.fsclient_android.activities.docInfo.DocInfoActivity
import com.telnelix.fsclient_android.activities.docPickerFragment.DocPickerFragment
import com.telnelix.fsclient_android.databinding.FragmentDocumentsBinding
import com.telnelix.fsclient_android.entities.DocRecog
import com.telnelix.fsclient_android.utilities.BaseViewModelFactory
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.widget.bottomSheetPicker.BottomSheetPicker
import com.telnelix.fsclient_android.widget.bottomSheetPicker.BottomSheetPickerImpl
import com.telnelix.fsclient_android.utilities.observeNew

class DocumentsFragment : Fragment(), DialogCloseListener {

    lateinit var binding: FragmentDocumentsBinding
    lateinit var viewModel: DocumentsViewModel
    /**
     * One picker serves the whole fragment instance and is reused for every show; its arguments
     * are replaced whenever the name list changes.
     */
    val bottomSheetPicker = BottomSheetPicker()

    /**
     * Called by the dialogs this fragment registers with, so kinds added there appear on return.
     */
    override fun handleDialogClose() {
        viewModel.getPasskids()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Falls back to an empty token when the fragment has no context.
        val privateToken = context?.let { PreferencesSettings.getToken(it) } ?: ""
        // Only for this exact base URL does the add button open the picker at once; otherwise
        // it opens the kind sheet (DocPickerFragment) when the server offers the full list, or the picker.
        val isTargetBaseUrl = Constants.BASE_URL == "https://kg.server.example:7087"
        val factory = BaseViewModelFactory { DocumentsViewModel(privateToken) }
        // Scoped to this fragment, so the view model and the requests in its init survive view
        // recreation and rotation.
        viewModel = ViewModelProviders.of(this, factory).get(DocumentsViewModel::class.java)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_documents, container, false)
        binding.model = viewModel
        binding.executePendingBindings()

        viewModel.errorText.observe(viewLifecycleOwner) { error ->
            binding.errorText.visibility = View.VISIBLE
            // The message may be null, which leaves the line visible but blank.
            binding.errorText.text = error?.message
        }

        viewModel.docList.observe(viewLifecycleOwner) { docList ->
            val docs = docList?.joinToString(", ") {
                it.DRM_NAME ?: ""
            }

            binding.docListText.text = docs
            // Names keep the docList order, so the index the picker returns maps back to the same
            // DocRecog.
            bottomSheetPicker.arguments = Bundle().apply { putStringArray("data", docList.orEmpty().map { it.DRM_NAME }.toTypedArray()) }
            binding.errorText.visibility = View.GONE
            binding.docListText.visibility = View.VISIBLE
        }

        viewModel.infoText.observe(viewLifecycleOwner) { text ->
            binding.errorText.apply {
                visibility = View.VISIBLE
                // Info messages reuse the error line in the black85 color, and the doc list line
                // is hidden while one is shown.
                setTextColor(ContextCompat.getColor(this.context, R.color.black85))
                setText(text)
            }
            binding.docListText.visibility = View.GONE
        }

        // The emitted value carries no data; only the event matters.
        viewModel.onAddButtonAction.observeNew(viewLifecycleOwner) { _ ->
            if(isTargetBaseUrl) activity?.supportFragmentManager?.let { manager -> bottomSheetPicker.show(manager, null) }
            else if (viewModel.showDocFullList) activity?.supportFragmentManager?.let { DocPickerFragment().apply { setListener(this@DocumentsFragment) }.show(it, null) }
            else activity?.supportFragmentManager?.let { manager -> bottomSheetPicker.show(manager, null) }
        }

        // A tapped kind opens its stored pages.
        viewModel.onDocClicked.observeNew(viewLifecycleOwner) { passkind ->
            startActivity(Intent(activity, DocInfoActivity::class.java).putExtra("passkind", passkind))
        }

        bottomSheetPicker.setListener(object : BottomSheetPickerImpl {
            override fun dataSelected(data: Int) {
                // If docList has no value yet, a null doc is passed to the detail dialog.
                openDocDetailFragment(viewModel.docList.value?.get(data))
                bottomSheetPicker.dismiss()
            }
        })

        return binding.root
    }

    /**
     * Passes the doc under the "doc" key, shows the dialog from the activity's manager and
     * registers this fragment for the close callback; nothing is shown while the fragment has no
     * activity.
     */
    fun openDocDetailFragment(doc: DocRecog?) {
        val docDetailFragment = DocDetailFragment()
        val bundle = Bundle().also { it.putParcelable("doc", doc) }
        docDetailFragment.arguments = bundle
        activity?.supportFragmentManager?.let { fm ->
            docDetailFragment.show(fm, null)
            docDetailFragment.setListener(this)
        }
    }
}
