package com.telnelix.fsclient_android.activities.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.rx.ResultLoanClickListener
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.databinding.ResultCanselDialogBinding
import com.telnelix.fsclient_android.entities.ResultCanselModel

/**
 * The result of cancelling an installment purchase. When it was cancelled the button leads to the
 * main screen, otherwise it shows the server's error and the button only closes the dialog.
 * The result is kept in the arguments, so the dialog that the fragment manager makes again after a
 * rotation or a restore shows it too.
 */
class ResultLoanDialog(@JvmField var activity: FragmentActivity? = null, data: ResultCanselModel? = null) : DialogFragment() {

    init {
        if (data != null) arguments = bundleOf("IS_CANCELLED" to data.IS_CANCELLED, "ERROR_TXT" to data.ERROR_TXT)
    }

    lateinit var binding: ResultCanselDialogBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = requireActivity()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ResultCanselDialogBinding.inflate(inflater, container, false)
        val cancelled = requireArguments().getInt("IS_CANCELLED") == 1
        binding.message.text = if (cancelled) getString(R.string.message_canceled)
            else requireArguments().getString("ERROR_TXT") ?: getString(R.string.error_text)
        binding.buttonTitle.text = getString(if (cancelled) R.string.to_main else R.string.close)
        binding.button.setOnClickListener(ResultLoanClickListener(this, if (cancelled) 1 else 0))
        return binding.root
    }
}
