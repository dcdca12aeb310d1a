/*
 * Reacts to a choice in the radio group by saving a user status and highlighting the matching
 * name. It then enables the given button with the colors passed in at construction.
 */
package app.ui.whoentered

import android.graphics.drawable.Drawable
import android.widget.Button
import android.widget.RadioGroup
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.whoEntered.WhoEnteredActivity
import com.telnelix.fsclient_android.utilities.PreferencesSettings

class WhoEnteredCheckedListener(
    private val activity: WhoEnteredActivity,
    private val button: Button,
    private val enabledTextColor: Int,
    private val enabledBackground: Drawable?
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(radioGroup: RadioGroup, i: Int) {
        // The group's current checked id is read rather than i. Only the organization button gives
        // status 1; every other id, including -1 from a cleared group, gives status 0.
        when (radioGroup.checkedRadioButtonId) {
            R.id.rbOrganizationWhoEntered -> {
                PreferencesSettings.saveUserStatus(activity, 1)
                activity.clientNameView?.setTextColor(activity.getColor(R.color.text_primary))
                activity.magazineNameView?.setTextColor(activity.getColor(R.color.text_secondary))
                activity.selectedStatus = 1
            }

            else -> {
                PreferencesSettings.saveUserStatus(activity, 0)
                activity.magazineNameView?.setTextColor(activity.getColor(R.color.text_primary))
                activity.clientNameView?.setTextColor(activity.getColor(R.color.text_secondary))
                activity.selectedStatus = 0
            }
        }
        // Any change enables the button; this listener never disables it again.
        button.isEnabled = true
        button.setTextColor(enabledTextColor)
        button.background = enabledBackground
    }
}
