/*
 * Shows the list of electronic documents and opens a chosen one in the PDF viewer. The view model
 * reloads the list each time the fragment resumes and drops that request on pause. A click in its
 * adapter fetches one document, which arrives through showEDoc and starts the viewer activity with
 * it under the "DATA" extra.
 */
package com.telnelix.fsclient_android.activities.main.fragments.edocs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.pdfViewer.PDFViewerActivity
import com.telnelix.fsclient_android.databinding.FragmentEdocsBinding
import com.telnelix.fsclient_android.utilities.BaseViewModelFactory
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.showExceptionMessage
import com.telnelix.fsclient_android.utilities.observeNew

class EDocsFragment : Fragment() {


    private lateinit var binding: FragmentEdocsBinding
    private lateinit var viewModel: EDocsViewModel

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // Null when the fragment has no context, and the view model then sends a null token.
        val token = context?.let { PreferencesSettings.getToken(it) }
        // The factory runs only when this fragment has no view model yet, so the loaded list and
        // its adapter survive a re-created view.
        viewModel = ViewModelProviders.of(this, BaseViewModelFactory { EDocsViewModel(token) }).get(EDocsViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edocs, container, false)
        binding.model = viewModel
        binding.executePendingBindings()

        viewModel.errorException.observe(viewLifecycleOwner, Observer { context?.showExceptionMessage(it) })

        viewModel.showEDoc.observeNew(viewLifecycleOwner, Observer {
            val intent = Intent(activity, PDFViewerActivity::class.java)
            intent.putExtra("DATA", it)
            startActivity(intent)
        })

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Cancels only the latest list request. Single-document requests keep running until the
        // view model is cleared.
        viewModel.disposable?.dispose()

    }

    override fun onResume() {
        super.onResume()
        viewModel.getDocs()
    }

}
