/*
 * Holds the country selector's bound fields and one-shot events. The click handlers raise an event
 * by assigning null, which still notifies observers. onNextButtonClicked sends nothing while Next
 * is disabled. Otherwise it joins the code, stripped of its plus sign, and the typed phone number
 * with its spaces removed into a digit string that the activity forwards.
 */
package com.telnelix.fsclient_android.activities.authentication.countrySelector

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CountrySelectorViewModel(): ViewModel() {
    val phoneCode = ObservableField<String>()
    val flag = ObservableField<Drawable>()
    val phone = ObservableField<String>()

    val showBottomSheetFragment = MutableLiveData<Void?>()
    val comeBack = MutableLiveData<Void?>()
    val nextAction = MutableLiveData<String>()

    val nextButtonEnabled = ObservableField<Boolean>(false)

    fun onCodeClicked() {
        showBottomSheetFragment.value = null
    }

    fun onBackButtonClicked() {
        comeBack.value = null
    }

    fun onNextButtonClicked() {
        // Comparing with true also treats a null flag as disabled.
        if (nextButtonEnabled.get() != true)
            return

        // For example, "+7" and "701 234 56 78" give "77012345678". A null part is treated as
        // empty.
        nextAction.value = phoneCode.get()?.removePrefix("+").orEmpty() + phone.get()?.replace(" ", "").orEmpty()
    }
}
