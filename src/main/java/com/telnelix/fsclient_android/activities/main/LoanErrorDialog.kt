package com.telnelix.fsclient_android.activities.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.telnelix.fsclient_android.databinding.FragmentWarningDialogBinding

/**
 * Shows why an installment operation failed; "I got it" closes the dialog.
 */
class LoanErrorDialog(@JvmField val activity: FragmentActivity, val error: String) : DialogFragment() {

    lateinit var binding: FragmentWarningDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWarningDialogBinding.inflate(inflater, container, false)
        dialog?.setTitle(error)
        binding.iGotBtn.setOnClickListener { dismiss() }
        return binding.root
    }
}
