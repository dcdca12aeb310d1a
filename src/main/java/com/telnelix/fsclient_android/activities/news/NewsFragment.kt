/*
 * Shows the news list through a NewsViewModel and opens a detail screen for a tapped item.
 * onCreateView builds the row listener, picks a region from the server address, gets or reuses the
 * view model and binds it to the layout. onViewCreated sends the model's errors to errorConverter,
 * and onDestroy cancels loading unless the activity is only being recreated.
 */
package com.telnelix.fsclient_android.activities.news

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.news.recyclerView.NewsRVListener
import com.telnelix.fsclient_android.activities.newsDetail.NewsDetailActivity
import com.telnelix.fsclient_android.databinding.FragmentNewsBinding
import com.telnelix.fsclient_android.entities.News
import com.telnelix.fsclient_android.utilities.BaseViewModelFactory
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.errorConverter
import com.telnelix.fsclient_android.utilities.observeNew

class NewsFragment : Fragment() {
    private lateinit var binding: FragmentNewsBinding
    private lateinit var viewModel: NewsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The retained view model keeps this listener after a rotation, when this fragment is no
        // longer attached, so the detail screen is started from the application context.
        val appContext = requireContext().applicationContext
        val listener = object : NewsRVListener {
            override fun onItemClick(news: News) {
                try {
                    val newsIntent = Intent(appContext, NewsDetailActivity::class.java)
                    // The item travels under the "news" key, so News must be a type that Intent
                    // extras accept.
                    newsIntent.putExtra("news", news)
                    // Starting an activity from a non-activity context needs
                    // FLAG_ACTIVITY_NEW_TASK.
                    appContext.startActivity(newsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                } catch (e: Exception) {
                    // Once the fragment is detached, context is null and the failure is not shown.
                    context?.errorConverter(e)
                }
            }
        }
        // Picks the news region from the server address: the KG address gives "KG", the AZ address
        // gives "AZ", and any other address gives an empty locale, which sends NewsViewModel to
        // its default client.
        val locale = if (Constants.BASE_URL == "https://kg.server.example:7087")
            "KG"
        else if (Constants.BASE_URL == "https://az.server.example:7087")
            "AZ"
        else
            ""
        // The factory only runs when no retained model exists, so after a rotation the first
        // listener, locale and language string stay in use.
        viewModel = ViewModelProviders.of(
            this,
            BaseViewModelFactory { NewsViewModel(listener, locale, getString(R.string.array_of_languages_for_requests)) }
        ).get(
            NewsViewModel::class.java
        )
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news, container, false)
        binding.model = viewModel
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.errorText.observeNew(viewLifecycleOwner) { error ->
            context?.errorConverter(error)
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Disposes the page request in flight when the screen is finally destroyed, so its result
        // no longer updates the adapter or the spinner.
        if (activity?.isChangingConfigurations != true) {
            viewModel.disposable?.dispose()
        }
    }
}
