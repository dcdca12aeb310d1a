/*
 * Inflates the screen with its back button, adds a container that fills the remaining height, and
 * places DocumentsFragment in it on first creation only.
 */
package com.telnelix.fsclient_android.activities.main.fragments.profile.documents

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.databinding.ActivityDocumentsBinding

/**
 * Holds the documents list (DocumentsFragment) under a back button.
 */
class DocumentsActivity : BaseActivity() {

    lateinit var binding: ActivityDocumentsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDocumentsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backBtn.setOnClickListener { onBackPressed() }

        // The container is built in code, but it has a fixed resource id, so the fragment manager
        // finds it again when it restores the fragment after re-creation.
        val container = FrameLayout(this).apply { id = R.id.documents_container }
        // A height of 0 with weight 1 lets the container take all the height left under the
        // header.
        binding.rootLayout.addView(container, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        // On re-creation the restored fragment is already there, and adding another would stack a
        // duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.documents_container, DocumentsFragment())
                .commit()
        }
    }
}
