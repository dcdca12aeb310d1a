package com.telnelix.fsclient_android.activities.main.fragments.profile

import android.os.Bundle
import com.telnelix.fsclient_android.activities.BaseActivity

/**
 * Host of ProfileFragment, opened from the home screen's header.
 */
class ProfileActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null)
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, ProfileFragment())
                .commit()
    }
}
