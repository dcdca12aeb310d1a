package com.telnelix.fsclient_android.activities.main

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.rx.ResultLoanPayClickListener
import com.telnelix.fsclient_android.databinding.ResultLoanPayBinding

/**
 * The installment purchase is paid: on to the main screen or to the purchase.
 */
class ResultLoanPayDialog(@JvmField var activity: Activity? = null) : DialogFragment() {

    // Made again without arguments after a rotation or a restore: the buttons use the activity now showing it.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = requireActivity()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ResultLoanPayBinding.inflate(inflater, container, false)
        binding.buttonMain.setOnClickListener(ResultLoanPayClickListener(this, 0))
        binding.buttonLoan.setOnClickListener(ResultLoanPayClickListener(this, 1))
        return binding.root
    }
}
