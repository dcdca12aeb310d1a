/*
 * Tracks the selected onboarding page through ViewPager callbacks. It turns button clicks into
 * navigation signals or a scroll request.
 */
package com.telnelix.fsclient_android.activities.onboarding

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.viewpager.widget.ViewPager

class OnboardingViewModel : ViewModel(), ViewPager.OnPageChangeListener {

    val position = ObservableField<Int>(0)
    val arrowScroll = ObservableField<Int>()

    val adapter = ObservableField<OnboardingVPAdapter>()

    val navigateToSignIn = MutableLiveData<Void>()
    val navigateToSignUp = MutableLiveData<Void>()

    fun onSingInClicked() {
        navigateToSignIn.value = null
    }

    fun onSignUpClicked() {
        navigateToSignUp.value = null
    }

    fun onNextClicked() {
        // With three pages, index 2 is the last, so Next there signals sign-in. A null position
        // falls through to scrolling.
        if (position.get() != null && position.get()!! > 1) {
            onSingInClicked()
            return
        }

        // ObservableField only notifies when its value changes, so clearing it first makes every
        // click fire a FOCUS_RIGHT change.
        arrowScroll.set(null)
        arrowScroll.set(View.FOCUS_RIGHT)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        this.position.set(position)
    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
