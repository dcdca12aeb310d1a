/*
 * Shows MapFragment under a back button, using the layout's root view as the fragment's container.
 */
package com.telnelix.fsclient_android.activities.map

import android.os.Bundle
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.databinding.ActivityMapBinding

/**
 * The offices map for a signed-in client (profile and home): a back button over [MapFragment].
 */
class MapActivity : BaseActivity() {

    lateinit var binding: ActivityMapBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMapBinding.inflate(layoutInflater)
        // The root gets R.id.container before setContentView, so both the transaction below and
        // the restore after re-creation can find it.
        binding.root.id = R.id.container
        setContentView(binding.root)

        binding.backBtn.setOnClickListener { onBackPressed() }

        // The fragment manager brings back the tagged fragment after re-creation, so it is added
        // only the first time.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, MapFragment(), MapFragment::class.java.name)
                .commit()
        }
    }
}
