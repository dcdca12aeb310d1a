/*
 * Acts as a one-argument callback whose behaviour is set by caseIndex. Index 0 passes a Throwable
 * to the activity's error converter, 1 opens InfoActivity from a title, message and route triple,
 * and any other index shows an alert that finishes the activity. Every branch returns Unit and
 * casts its argument, so a value of the wrong type throws ClassCastException.
 */
package cdsinfo

import android.content.Intent

import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.InfoActivity
import com.telnelix.fsclient_android.activities.cloudDigitalSign.infoActivity.CdsInfoActivity
import com.telnelix.fsclient_android.utilities.errorConverter
import com.telnelix.fsclient_android.utilities.alert

internal class InfoDialogHandler(
    val activity: CdsInfoActivity,
    val caseIndex: Int,
) : (
    @ParameterName(name = "it") Any?,
) -> Any? {

    override fun invoke(p0: Any?): Any? {
        return when(caseIndex) {
            0 -> {
                val throwable = p0 as Throwable
                activity.errorConverter(throwable)
                Unit
            }
            1 -> {
                // The triple is nullable; when it is null no screen is opened.
                val it = p0 as Triple<String, String, String>?
                if (it != null) {
                    val title: String = it.first
                    val msg: String = it.second
                    val routeTo: String = it.third
                    val infoIntent = Intent(activity, InfoActivity::class.java)
                    // The background colour and the icon are sent as resource ids, not as resolved
                    // values.
                    infoIntent.putExtra("background_color", R.color.colorSetting)
                    infoIntent.putExtra("title", title)
                    infoIntent.putExtra("icon", R.drawable.ic_error)
                    infoIntent.putExtra("DESCRIPTION", msg)
                    infoIntent.putExtra("routeTo", routeTo)
                    activity.startActivity(infoIntent)
                }
                Unit
            }
            else -> {
                val msg = p0 as String
                // The alert callback ignores both its arguments and closes the activity.
                activity.alert(msg) { _, _ -> activity.finish() }
                Unit
            }
        }
    }
}
