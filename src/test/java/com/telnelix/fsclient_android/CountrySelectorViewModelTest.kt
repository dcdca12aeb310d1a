package com.telnelix.fsclient_android

import com.telnelix.fsclient_android.activities.authentication.countrySelector.CountrySelectorViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CountrySelectorViewModelTest {
    @Test
    fun nextJoinsCodeAndPhoneOnlyWhenEnabled() {
        val vm = CountrySelectorViewModel()
        vm.phoneCode.set("+7")
        vm.phone.set("701 234 56 78")
        vm.onNextButtonClicked()
        assertNull(vm.nextAction.value)
        vm.nextButtonEnabled.set(true)
        vm.onNextButtonClicked()
        assertEquals("77012345678", vm.nextAction.value)
    }
}
