package com.telnelix.fsclient_android.activities.main.fragments.mainNotification

import android.os.Bundle
import com.telnelix.fsclient_android.activities.BaseActivity

/**
 * Host of MainNotificationFragment, opened from the home screen's bell.
 */
class NotificationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null)
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, MainNotificationFragment())
                .commit()
    }
}
