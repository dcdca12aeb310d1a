/*
 * Shows a single FAQ answer, taking the subject and the parent screen's title from the intent; it
 * wires only a back listener and has no view model or network call.
 */
package com.telnelix.fsclient_android.activities.faq

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.settings.logout.BackClickListener
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.databinding.ActivityFaqdetailsBinding
import com.telnelix.fsclient_android.entities.Subject

class FAQDetailsActivity : BaseActivity() {

    companion object {
        const val defaultCode = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityFaqdetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_faqdetails)
        // If the "subject" extra is absent this is null, so the layout must cope with a null
        // model.
        binding.model = intent.getParcelableExtra<Subject>("subject")
        binding.title.text = intent.getStringExtra("title")
        binding.backBtn.setOnClickListener(BackClickListener(7, this))
        binding.executePendingBindings()
    }
}
