/*
 * Hosts FeedBackFragment in the container under a back button. The fragment is added only on a
 * fresh start, because after recreation the fragment manager restores the one it already holds.
 */
package com.telnelix.fsclient_android.activities.feedBack

import android.os.Bundle
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.databinding.ActivityFeedBackBinding

/**
 * The lender's phones and e-mails for a signed-in client (from the profile): [FeedBackFragment]
 * under a back button.
 */
class FeedBackActivity : BaseActivity() {

    lateinit var binding: ActivityFeedBackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedBackBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backBtn.setOnClickListener { onBackPressed() }

        // On recreation the restored fragment is already in the container, so adding another one
        // here would stack a second copy over it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(binding.feedBackFragment.id, FeedBackFragment(), FeedBackFragment::class.java.name)
                .commit()
        }
    }
}
