/*
 * Hosts the language picker by binding LanguagePickerViewModel to the layout. All picking, title
 * changes and navigation live in the view model.
 */
package com.telnelix.fsclient_android.activities.languagePicker

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.databinding.ActivityLanguagePickerBinding

class LanguagePickerActivity : BaseActivity() {

    lateinit var binding: ActivityLanguagePickerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProviders keeps the same view model across configuration changes, so the picked
        // value survives rotation.
        val viewModel = ViewModelProviders.of(this)[LanguagePickerViewModel::class.java]
        binding = DataBindingUtil.setContentView(this, R.layout.activity_language_picker)
        binding.model = viewModel
        // Forces the initial values into the views now instead of on the next frame.
        binding.executePendingBindings()
    }
}
