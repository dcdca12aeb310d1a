/*
 * Wraps individual framework and CameraX calls in static methods, and @JvmStatic makes them plain
 * static calls for Java callers. Most wrappers pass their arguments straight through and
 * force-unwrap nullable ones, so a null intent, location or region throws NullPointerException
 * instead of being ignored. Two methods take Any? and cast it to LocaleManager, so callers can
 * hold the manager without naming that type.
 */
package compat

import android.app.Activity
import android.app.LocaleManager
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.graphics.Insets
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Region
import android.hardware.camera2.CameraCharacteristics
import android.location.Location
import android.media.MediaActionSound
import android.os.LocaleList
import android.view.DisplayCutout
import android.view.accessibility.AccessibilityWindowInfo
import android.window.OnBackInvokedDispatcher
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import androidx.camera.camera2.internal.compat.params.DynamicRangeConversions
import androidx.camera.core.DynamicRange
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import java.io.Serializable

object ApiCompat {

    @JvmStatic
    fun <T : Serializable> readSerializableExtra(intent: Intent?, name: String?, clazz: Class<T>): Serializable? {
        // The class-checked lookup returns null when the extra is absent or is not of the
        // requested type.
        return intent!!.getSerializableExtra(name, clazz)
    }

    @JvmStatic
    fun setExcludedFromSurfaces(builder: ShortcutInfo.Builder, surface: Int) {
        builder.setExcludedFromSurfaces(surface)
    }

    @JvmStatic
    fun getRecommendedDynamicRange(compat: CameraCharacteristicsCompat): DynamicRange? {
        // Reads the camera's recommended ten-bit profile. A camera that reports none yields null
        // rather than a default range.
        val profile = compat.get(CameraCharacteristics.REQUEST_RECOMMENDED_TEN_BIT_DYNAMIC_RANGE_PROFILE)
        return if (profile != null) {
            DynamicRangeConversions.profileToDynamicRange(profile.toLong())
        } else {
            null
        }
    }

    @JvmStatic
    fun <T> readParcelableExtra(intent: Intent?, name: String?, clazz: Class<T>): Any? {
        // Returns Any? even though clazz fixes the type, so callers must cast the result
        // themselves.
        return intent!!.getParcelableExtra(name, clazz)
    }

    @JvmStatic
    fun <T> readParcelableArrayExtra(
        intent: Intent?,
        name: String?,
        clazz: Class<T>
    ): Array<T>? {
        // As with the single-item lookup, a null intent throws, while a missing extra yields null.
        return intent!!.getParcelableArrayExtra(name, clazz)
    }

    @JvmStatic
    fun <T> readParcelableArrayListExtra(
        intent: Intent?,
        name: String?,
        clazz: Class<out T>
    ): ArrayList<T>? {
        return intent!!.getParcelableArrayListExtra(name, clazz)
    }

    @JvmStatic
    fun onBackInvokedDispatcher(activity: Activity): OnBackInvokedDispatcher {
        return activity.onBackInvokedDispatcher
    }

    @JvmStatic
    fun getSystemLocales2(localeManager: Any?): LocaleList {
        // Anything other than a LocaleManager, including null, throws here.
        val manager = localeManager as LocaleManager
        return manager.systemLocales
    }

    @JvmStatic
    fun mustPlayShutterSound(): Boolean {
        return MediaActionSound.mustPlayShutterSound()
    }

    @JvmStatic
    fun getApplicationLocales2(manager: Any?): LocaleList {
        return (manager as LocaleManager).applicationLocales
    }

    @JvmStatic
    fun getDisplayId(accessibilityWindowInfo: AccessibilityWindowInfo): Int {
        return accessibilityWindowInfo.displayId
    }

    @JvmStatic
    fun setCutoutPath(
        safeInsets: Insets?,
        boundingRectLeft: Rect?,
        boundingRectTop: Rect?,
        boundingRectRight: Rect?,
        boundingRectBottom: Rect?,
        waterfallInsets: Insets?,
        path: Path?
    ): DisplayCutout {
        // Safe insets and waterfall insets are required and throw when null. Each bounding
        // rectangle and the path are set only when given, so omitted ones keep the builder's
        // defaults.
        val builder = DisplayCutout.Builder().setSafeInsets(safeInsets!!).setWaterfallInsets(
            waterfallInsets!!
        )
        if (boundingRectLeft != null) builder.setBoundingRectLeft(boundingRectLeft)
        if (boundingRectTop != null) builder.setBoundingRectTop(boundingRectTop)
        if (boundingRectRight != null) builder.setBoundingRectRight(boundingRectRight)
        if (boundingRectBottom != null) builder.setBoundingRectBottom(boundingRectBottom)
        if (path != null) builder.setCutoutPath(path)
        return builder.build()
    }

    @JvmStatic
    fun getRegionInScreen(accessibilityWindowInfo: AccessibilityWindowInfo, region: Region?) {
        accessibilityWindowInfo.getRegionInScreen(region!!)
    }

    @JvmStatic
    fun getRootNodeCompat(accessibilityWindowInfo: AccessibilityWindowInfo, i: Int): AccessibilityNodeInfoCompat {
        // A window without a root node throws before wrapping, so callers never receive a wrapper
        // around null.
        return AccessibilityNodeInfoCompat.wrap(accessibilityWindowInfo.getRoot(i)!!)
    }

    @JvmStatic
    fun removeSpeedAccuracy(location: Location?) {
        // Each remove call changes the passed Location in place rather than returning a copy.
        location!!.removeSpeedAccuracy()
    }

    @JvmStatic
    fun removeVerticalAccuracy(location: Location?) {
        location!!.removeVerticalAccuracy()
    }

    @JvmStatic
    fun removeBearingAccuracy(location: Location?) {
        location!!.removeBearingAccuracy()
    }
}
