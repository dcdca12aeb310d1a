/*
 * Drives the installment-details map from two callbacks. A completed location-settings check
 * either lets the activity set up its map or, when the settings can be resolved, starts the system
 * resolution dialog, whose result returns to the activity under requestCheckSettings. Each
 * location change is stored in a static field on ShopMapActivity and, while no shops are loaded
 * yet, triggers the activity's magazine lookup.
 */
package app.installment

import android.content.IntentSender
import android.location.Location
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.telnelix.fsclient_android.activities.installment.installmentDetails.InstallmentDetailsBindingActivityOld
import com.telnelix.fsclient_android.activities.shop.ShopMapActivity

class InstallmentLocationListener(val activity: InstallmentDetailsBindingActivityOld) : OnCompleteListener<Any>, GoogleMap.OnMyLocationChangeListener {
override fun onComplete(task: Task<Any>) {
    try{
        if (false) {
            throw (null as ApiException)
        }
        // getResult rethrows a failed task's ApiException, so setUpMap runs only after a
        // successful check.
        task.getResult(ApiException::class.java)
        activity.setUpMap()
    } catch (e: ApiException) {
        // Failures with any other status code are dropped without feedback to the user.
        if (e.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
            // Location settings are not satisfied. But could be fixed by showing the
            // user a dialog.
            try {
                // Cast to a resolvable exception.
                val resolvable = e as ResolvableApiException
                // Show the dialog by calling startResolutionForResult().
                resolvable.startResolutionForResult(
                    activity,
                    activity.requestCheckSettings
                )
            } catch (e1: IntentSender.SendIntentException) {
                // Ignore the error.
            }
        }
    }
}

override fun onMyLocationChange(location: Location) {
    ShopMapActivity.locationMap = location
    // Every fix that arrives while shopMaps is still empty calls magazine again.
    if (activity.shopMaps.isEmpty()) activity.magazine(location)
}}
