package com.telnelix.fsclient_android.activities.cardTypePicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.databinding.FragmentCardTypePickerBinding
import com.telnelix.fsclient_android.utilities.observeNew

class CardTypePickerFragment : BottomSheetDialogFragment(){

    val TAG = "CardTypePickerFragment"

    /**
     * Set through setListener by the screen that shows the sheet. A sheet that the system
     * recreated has none, and its scan result is not reported (see hasListener).
     */
    internal lateinit var listener: CardTypePickerFragmentImpl
    fun setListener(listener: CardTypePickerFragmentImpl){
        this.listener = listener
    }
    internal fun hasListener() = ::listener.isInitialized

    lateinit var viewModel : CardTypePickerViewModel
    lateinit var binding: FragmentCardTypePickerBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_card_type_picker, container, false)
        // Scoped to this fragment, so the same view model instance is returned after a
        // configuration change.
        viewModel = ViewModelProviders.of(this).get(CardTypePickerViewModel::class.java)
        binding.viewModel = viewModel

        // Every value set, null included, opens the scanner; the payload itself is ignored.
        // A value already handled before recreation is not acted on again.
        viewModel.openElcardSdk.observeNew(this, Observer {
            ElcardProvider.getInstance().onCardScanClick(requireActivity(), CardTypePickerElcardCallback(this))
        })

        return binding.root
    }
}
