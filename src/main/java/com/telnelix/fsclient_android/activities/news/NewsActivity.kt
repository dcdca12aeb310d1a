package com.telnelix.fsclient_android.activities.news

import android.os.Bundle
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.databinding.ActivityNewsBinding

/**
 * The full news list for a signed-in client ("all news" on the home screen): a back button over
 * [NewsFragment].
 */
class NewsActivity : BaseActivity() {

    lateinit var binding: ActivityNewsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewsBinding.inflate(layoutInflater)
        binding.root.id = R.id.container
        setContentView(binding.root)

        binding.backBtn.setOnClickListener { onBackPressed() }

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, NewsFragment(), NewsFragment::class.java.name)
                .commit()
        }
    }
}
