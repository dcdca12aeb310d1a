/*
 * A bottom sheet that shows the phone code list. Its view model is built by a factory that passes
 * the listener: the target fragment if one is set, otherwise the host activity. When the view
 * model reports a pick, the sheet dismisses itself.
 */
package com.telnelix.fsclient_android.activities.authentication.phoneCodePicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.databinding.FragmentPhoneCodePickerBinding
import com.telnelix.fsclient_android.utilities.BaseViewModelFactory

class PhoneCodePickerFragment: BottomSheetDialogFragment() {
    private lateinit var binding: FragmentPhoneCodePickerBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast throws if neither host implements PhoneCodePickerListener.
        // CountrySelectorActivity implements it.
        val viewModel = ViewModelProviders.of(this, BaseViewModelFactory { PhoneCodePickerViewModel((targetFragment ?: activity) as PhoneCodePickerListener) })
            .get(PhoneCodePickerViewModel::class.java)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_phone_code_picker, container, false)
        binding.viewModel = viewModel

        viewModel.onItemClicked.observe(this, Observer<Void?> {
            dismiss()
        })

        return binding.root
    }
}
