/*
 * Holds two payload-free LiveData signals that the selfie info screen observes in order to
 * navigate.
 */
package com.telnelix.fsclient_android.activities.identification.selfieInfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SelfieInfoViewModel : ViewModel() {

    val navigateToSelfieCamera= MutableLiveData<Void>()
    val navigateToSignUp= MutableLiveData<Void>()

    fun onNextButtonClicked(){
        // Setting null still counts as a new value, so observers are notified. setValue must run
        // on the main thread.
        navigateToSelfieCamera.value=null
    }

    fun onBackButtonClicked(){
        navigateToSignUp.value=null
    }
}
