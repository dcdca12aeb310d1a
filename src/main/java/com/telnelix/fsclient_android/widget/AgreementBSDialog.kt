/*
 * Shows a data-bound agreement layout as a bottom sheet and hands every toggle of its checkbox to
 * a CheckedChangeDispatcher built from the number 1 and this fragment.
 */
package com.telnelix.fsclient_android.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.agreement.CheckedChangeDispatcher
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.databinding.DialogBsAgreementBinding

class AgreementBSDialog : BottomSheetDialogFragment() {


    /**
     * The RequestApi client is built only when lazyValue's value is first read, and is then
     * reused.
     */
    val lazyValue = lazy {
        RequestApi.create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val mBinding = DataBindingUtil.inflate<DialogBsAgreementBinding>(inflater, R.layout.dialog_bs_agreement, container, false)

        // A new dispatcher is constructed on each toggle.
        mBinding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            CheckedChangeDispatcher(1, this).onCheckedChanged(buttonView, isChecked)
        }
        return mBinding.root
    }
}
