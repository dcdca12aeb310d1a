/*
 * Shows one level of the FAQ tree. When started with a non-empty "subjects" list extra, it
 * displays that list under the passed title. Otherwise it asks the view model to load the
 * top-level list from the server, uses the FAQ label as the title and shows the menu. The view
 * model is bound to the layout before any data arrives, and its pending request is disposed when
 * the screen is destroyed.
 */
package com.telnelix.fsclient_android.activities.faq

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.faq.observers.FAQObserver
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.databinding.ActivityFaqBinding
import com.telnelix.fsclient_android.entities.Subject
import com.telnelix.fsclient_android.utilities.observeNew

class FAQActivity : BaseActivity() {

    companion object {
        const val defaultCode = 0
    }

    lateinit var viewModel: FAQViewModel
    lateinit var binding: ActivityFaqBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(FAQViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_faq)
        binding.model = viewModel
        binding.executePendingBindings()

        // A missing extra yields null here, and an empty list is treated the same way, so both
        // fall through to the server load.
        val subjects = intent.getParcelableArrayListExtra<Subject>("subjects")?.toList()
        val title = intent.getStringExtra("title")
        if (!subjects.isNullOrEmpty()) {
            viewModel.setData(subjects)
            viewModel.title.set(title)
        } else {
            viewModel.getConsultation()
            viewModel.title.set(getString(R.string.FAQLabel))
            viewModel.showMenu.set(true)
        }
        viewModel.errorText.observeNew(this, FAQObserver(this, 0))
        viewModel.goBack.observe(this, FAQObserver(this, 1))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here drops a pending request only when the screen is destroyed, since
        // loading only happens in onCreate and a paused screen must still receive its data.
        viewModel.disposable?.dispose()
    }
}
