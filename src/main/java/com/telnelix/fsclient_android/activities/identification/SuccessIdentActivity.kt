/*
 * Shows the identification success screen and gives both buttons a SuccessIdentClickListener, told
 * apart only by the number passed in: NO_VALUE (0) for the back button and 1 for the home button.
 * The binding has to exist first, because the buttons come from it.
 */
package com.telnelix.fsclient_android.activities.identification

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.databinding.ActivitySuccessIdentBinding
import identification.SuccessIdentClickListener

class SuccessIdentActivity : AppCompatActivity() {

    companion object {
        const val NO_VALUE = 0
    }

    lateinit var binding: ActivitySuccessIdentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_success_ident)
        binding.backBtn.setOnClickListener(SuccessIdentClickListener(this, NO_VALUE))
        binding.toHomeBtn.setOnClickListener(SuccessIdentClickListener(this, 1))
    }
}
