/*
 * Shows the about screen from a view binding; its back button acts like the system back button.
 */
package com.telnelix.fsclient_android.activities

import android.os.Bundle
import com.telnelix.fsclient_android.databinding.ActivityAboutBinding

/**
 * "About the app" from the profile.
 */
class AboutActivity : BaseActivity() {

    lateinit var binding: ActivityAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView uses its root and before the listener is
        // set.
        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backBtn.setOnClickListener { onBackPressed() }
    }
}
