/*
 * Form screen for writing a new question to the consultation service. It binds the view model to
 * the layout, wires the back button, and observes three events: errors, the loaded subject list
 * and the request to finish. Loading the subjects starts inside the view model itself, so the
 * activity only observes it. It then prefills the full name from stored settings.
 */
package com.telnelix.fsclient_android.activities.faq.create_question

import android.os.Bundle
import androidx.camera.core.CallbackDispatcher as v_2
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.faq.observers.CreateQuestionObserver
import app.settings.logout.BackClickListener
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.databinding.ActivityCreateQuestionBinding
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.observeNew

class CreateQuestionActivity : BaseActivity() {

    companion object {
        const val defaultCode = 0
    }

    lateinit var viewModel: CreateQuestionViewModel
    lateinit var binding: ActivityCreateQuestionBinding
    var initialized = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(CreateQuestionViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_question)
        binding.model = viewModel

        binding.backBtn.setOnClickListener(BackClickListener(9, this))

        viewModel.errorText.observeNew(this, CreateQuestionObserver(this, 0))
        viewModel.subjects.observe(this, CreateQuestionObserver(this, 1))
        viewModel.finishActivity.observe(this, CreateQuestionObserver(this, 2))

        binding.subjects.setOnShowListener(v_2(18, this))
        val name = PreferencesSettings.getFullName(this)
        // A stored name that is null becomes an empty string; buttonState is recomputed only by
        // textWatcher, so this prefill alone does not enable sending.
        viewModel.setFullName(name ?: "")
    }
}
