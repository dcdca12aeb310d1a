package com.telnelix.fsclient_android.activities.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.telnelix.fsclient_android.databinding.FragmentWarningDialogBinding

/**
 * Shows why an installment operation failed; "I got it" closes the dialog. The reason is kept in
 * the arguments, so the dialog that the fragment manager makes again after a rotation or a restore
 * shows it too.
 */
class LoanErrorDialog(@JvmField val activity: FragmentActivity? = null, error: String? = null) : DialogFragment() {

    init {
        if (error != null) arguments = bundleOf("error" to error)
    }

    val error: String get() = requireArguments().getString("error")!!

    lateinit var binding: FragmentWarningDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWarningDialogBinding.inflate(inflater, container, false)
        dialog?.setTitle(error)
        binding.iGotBtn.setOnClickListener { dismiss() }
        return binding.root
    }
}
