/*
 * Supplies navigators so that looking up an unregistered navigator name does not fail. A graph
 * navigator is registered at construction, and any name the base provider rejects returns one
 * shared permissive destination navigator instead.
 */
package app.selection

import androidx.navigation.`NavDeepLinkBuilder$PermissiveNavigatorProvider$mDestNavigator$1`
import androidx.navigation.NavGraphNavigator
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider

class SafeNavigatorProvider : NavigatorProvider() {
    val destinationNavigator = `NavDeepLinkBuilder$PermissiveNavigatorProvider$mDestNavigator$1`()

    init {
        addNavigator(NavGraphNavigator(this))
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Navigator<*>> getNavigator(name: String): T {
        return try {
            super.getNavigator(name)
        } catch (e: IllegalStateException) {
            // Return a permissive navigator instead of throwing
            destinationNavigator as T
        }
    }
}
