/*
 * Shows the technical-error screen and routes its three buttons through
 * TechnicalErrorClickListener, each told apart only by its code: NO_VALUE (0) for back, 1 for
 * cancel and 2 for repeat. setContentView must run before the listeners are attached, since the
 * buttons are read from the binding it returns.
 */
package com.telnelix.fsclient_android.activities.identification

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.databinding.ActivityTechnicalErrorBinding
import identification.TechnicalErrorClickListener

class TechnicalErrorActivity : AppCompatActivity() {

    companion object {
        const val NO_VALUE = 0
    }

    lateinit var binding: ActivityTechnicalErrorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_technical_error)
        binding.backBtn.setOnClickListener(TechnicalErrorClickListener(this, NO_VALUE))
        binding.cancel.setOnClickListener(TechnicalErrorClickListener(this, 1))
        binding.repeat.setOnClickListener(TechnicalErrorClickListener(this, 2))
    }
}
