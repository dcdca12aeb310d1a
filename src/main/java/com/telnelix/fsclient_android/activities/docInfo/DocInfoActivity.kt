/*
 * Shows the document images of one Passkind passed in the launching Intent. The ViewModel
 * downloads the images and exposes them through bindings and LiveData. This activity turns the
 * error events into dialogs and the click events into launches of DocImageActivity.
 */
package com.telnelix.fsclient_android.activities.docInfo

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.databinding.ActivityDocInfoBinding
import com.telnelix.fsclient_android.entities.Passkind
import com.telnelix.fsclient_android.utilities.BaseViewModelFactory
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.observeNew

class DocInfoActivity : BaseActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    private lateinit var viewModel: DocInfoViewModel
    private lateinit var binding: ActivityDocInfoBinding

    fun onBack(view: View) {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val passkind = this.intent.getSerializableExtra("passkind") as Passkind
        // A missing token becomes an empty string and is still sent with the requests.
        val token = PreferencesSettings.getToken(this) ?: ""
        // The factory hands the extra and the token to the constructor. ViewModelProviders returns
        // the same instance after a configuration change, so the downloads are not started again.
        viewModel = ViewModelProviders.of(
            this,
            BaseViewModelFactory { DocInfoViewModel(passkind, token) }
        )
            .get(DocInfoViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doc_info)
        binding.viewModel = viewModel
        binding.executePendingBindings()
        viewModel.errorText.observeNew(this, Observer {
            makeDialog(
                it.toString(),
                DEFAULT_CODE,
                true
            )
        })
        viewModel.onImageClicked.observeNew(this, Observer {
            // The image data goes through static fields rather than Intent extras, and both fields
            // must be set before startActivity so the new screen can read them.
            DocImageActivity.imageString = it
            DocImageActivity.imageFormat = DocImageActivity.DocImageFormat.PNG
            this@DocInfoActivity.startActivity(
                Intent(
                    this@DocInfoActivity,
                    DocImageActivity::class.java
                )
            )
        })
        viewModel.showPdf.observeNew(this, Observer {
            // Same hand-off as for images, only marked as PDF.
            DocImageActivity.imageString = it
            DocImageActivity.imageFormat = DocImageActivity.DocImageFormat.PDF
            this@DocInfoActivity.startActivity(
                Intent(
                    this@DocInfoActivity,
                    DocImageActivity::class.java
                )
            )
        })
    }
}
