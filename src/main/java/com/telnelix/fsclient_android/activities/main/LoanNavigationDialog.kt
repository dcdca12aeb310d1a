package com.telnelix.fsclient_android.activities.main

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.rx.LoanNavigationClickListener
import com.telnelix.fsclient_android.databinding.LoanNavigationDialogBinding

/**
 * The installment menu of the main screen: the purchase, the shops map or the purchase history;
 * a tap beside the cards closes it.
 */
class LoanNavigationDialog(@JvmField var activity: Activity? = null) : DialogFragment() {

    // Made again without arguments after a rotation or a restore: the buttons use the activity now showing it.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = requireActivity()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LoanNavigationDialogBinding.inflate(inflater, container, false)
        binding.layoutContener.setOnClickListener(LoanNavigationClickListener(this, 0))
        binding.loan.setOnClickListener(LoanNavigationClickListener(this, 1))
        binding.shops.setOnClickListener(LoanNavigationClickListener(this, 2))
        binding.myHistory.setOnClickListener(LoanNavigationClickListener(this, 3))
        return binding.root
    }
}
