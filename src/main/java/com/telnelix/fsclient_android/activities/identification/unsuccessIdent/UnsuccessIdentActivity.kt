/*
 * Asks the user to confirm an identity. The name from the "fio" extra is built into a question
 * string and passed with TokenProvider to BaseViewModelFactory, which creates UnsuccessViewModel.
 * The view model's goBack event is routed to ErrorConsumer2. The observer is registered before the
 * layout is bound.
 */
package com.telnelix.fsclient_android.activities.identification.unsuccessIdent

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import callbacks.ResultCallback
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.databinding.ActivityUnsuccessIdentBinding
import com.telnelix.fsclient_android.utilities.BaseViewModelFactory
import consumers.ErrorConsumer2
import providers.TokenProvider

class UnsuccessIdentActivity : AppCompatActivity(){

companion object{
    const val DEFAULT_FLAG = 0
}
    lateinit var viewModel: UnsuccessViewModel
    lateinit var binding: ActivityUnsuccessIdentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val stringExtra = intent.getStringExtra("fio");
        // With no "fio" extra, the elvis operator yields an empty name, so the text becomes "Вы
        // ?".
        val str = "Вы ${stringExtra?:""}?"
        viewModel = ViewModelProviders
            .of(this, BaseViewModelFactory(TokenProvider(str, 3)))
            .get(UnsuccessViewModel::class.java)
        // DEFAULT_FLAG is 0, converted to a Byte for ErrorConsumer2.
        viewModel.goBack.observe(this, ErrorConsumer2(ResultCallback(5, this),
            DEFAULT_FLAG.toByte()
        ))
        binding = DataBindingUtil.setContentView(this, R.layout.activity_unsuccess_ident)
        binding.viewModel = viewModel
        binding.executePendingBindings()
    }
}
