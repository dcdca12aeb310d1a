package com.telnelix.fsclient_android.activities.main

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.rx.CanselLoanClickListener
import com.telnelix.fsclient_android.databinding.CanselLoanDialogBinding

/**
 * After an installment purchase was cancelled: back to the purchase or to the main screen.
 */
class CanselLoanDialog(@JvmField var activity: Activity? = null) : DialogFragment() {

    // Made again without arguments after a rotation or a restore: the buttons use the activity now showing it.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = requireActivity()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CanselLoanDialogBinding.inflate(inflater, container, false)
        binding.toLoan.setOnClickListener(CanselLoanClickListener(this, 0))
        binding.toMain.setOnClickListener(CanselLoanClickListener(this, 1))
        return binding.root
    }
}
