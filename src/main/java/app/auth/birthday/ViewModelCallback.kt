package app.auth.birthday

import com.telnelix.fsclient_android.activities.authentication.birthdayDatePicker.BirthdayDatePickerViewModel

/**
 * A request result of the birth-date screen: an error goes to errorText, any other value moves on
 * through nextAction. The kind only chose a cast in ConsumerDispatcher.
 */
class ViewModelCallback(private val viewModel: BirthdayDatePickerViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        viewModel.progressBarVisibility.set(false)
        if (p1 is Throwable) viewModel.errorText.value = p1 else viewModel.nextAction.value = null
    }
}
