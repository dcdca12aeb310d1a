/*
 * Shows one News item passed in the launching intent. It binds a NewsDetailViewModel to the layout
 * and finishes the activity when the model signals back.
 */
package com.telnelix.fsclient_android.activities.newsDetail

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.databinding.ActivityNewsDetailBinding
import com.telnelix.fsclient_android.entities.News
import com.telnelix.fsclient_android.utilities.BaseViewModelFactory

class NewsDetailActivity : BaseActivity() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    lateinit var binding: ActivityNewsDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Callers must put a News under the "news" extra; without one, the cast throws.
        val news = intent.getSerializableExtra("news") as News
        val factory = BaseViewModelFactory { NewsDetailViewModel(news) }
        // The factory runs only when no model exists yet for this activity, so a recreated
        // activity keeps its existing model.
        val viewModel = ViewModelProviders.of(this, factory).get(NewsDetailViewModel::class.java)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_detail)
        binding.model = viewModel
        binding.executePendingBindings()

        viewModel.backAction.observe(this, { finish() })
    }
}
