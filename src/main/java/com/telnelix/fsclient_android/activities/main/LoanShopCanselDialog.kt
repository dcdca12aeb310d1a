package com.telnelix.fsclient_android.activities.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.rx.LoanShopCanselClickListener
import com.telnelix.fsclient_android.databinding.LoadShopCanselDialogBinding

/**
 * Asks whether to cancel the purchase at the shop: "to main" closes the dialog, "to loan" runs
 * [onConfirm].
 */
class LoanShopCanselDialog(@JvmField val onConfirm: () -> Unit = {}) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again without arguments after a rotation or a restore, it has no callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    lateinit var binding: LoadShopCanselDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LoadShopCanselDialogBinding.inflate(inflater, container, false)
        binding.toMain.setOnClickListener(LoanShopCanselClickListener(this, 0))
        binding.toLoan.setOnClickListener(LoanShopCanselClickListener(this, 1))
        return binding.root
    }
}
