/*
 * Declares an empty class that has no members or behavior.
 */
package com.telnelix.fsclient_android.activities.main.fragments.mainNotification.notification

class NotificationFragmentKt {
}
