/*
 * Hosts the signed-out screens, swapping a home, news, map, feedback or client information
 * fragment into a single container. onCreate needs a stored base URL. If one is stored, it copies
 * the URL into Constants.BASE_URL, binds UnAuthMainViewModel to the layout and shows the home tab.
 * From then on it replaces the container with whichever fragment index the view model's
 * itemSelected reports. If no URL is stored, it wipes all preferences and after a second hands
 * over to launchSelectCountryActivity.
 */
package com.telnelix.fsclient_android.activities.unauthMain

import android.os.Bundle
import android.os.Handler
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.activities.feedBack.FeedBackFragment
import com.telnelix.fsclient_android.activities.informationForClients.InformationForClientsFragment
import com.telnelix.fsclient_android.activities.map.MapFragment
import com.telnelix.fsclient_android.activities.news.NewsFragment
import com.telnelix.fsclient_android.databinding.ActivityUnauthMainBinding
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.PreferencesSettings

class UnAuthMainActivity : BaseActivity() {
    companion object{
        /**
         * Index into fragments; 0 is the home fragment.
         */
        const val INITIAL_TAB = 0
    }
    lateinit var viewModelUnAuth: UnAuthMainViewModel
    lateinit var binding: ActivityUnauthMainBinding
    /**
     * Built once per onCreate; its order must match the indices UnAuthMainViewModel posts, 0 to 4.
     */
    lateinit var fragments: Array<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = intent.getStringExtra("title")
        val message = intent.getStringExtra("message")
        // Only the home fragment receives the title and message extras; both are null when the
        // intent lacks them.
        fragments = arrayOf(UnAuthHomeFragment(title, message),
            NewsFragment(),
            MapFragment(),
            FeedBackFragment(),
            InformationForClientsFragment())
        val baseURL = PreferencesSettings.getBaseURL(this)
        if(!baseURL.isNullOrEmpty()) {
            // Set before any fragment is shown, since the home fragment compares against BASE_URL
            // on each read.
            PreferencesSettings.getBaseURL(this)?.let { Constants.BASE_URL = it }
            this.viewModelUnAuth = ViewModelProviders.of(this).get(UnAuthMainViewModel::class.java)
            this.binding = DataBindingUtil.setContentView(this, R.layout.activity_unauth_main)
            binding.lifecycleOwner = this
            binding.model = viewModelUnAuth
            binding.executePendingBindings()

            fragments[INITIAL_TAB].let { fragmentToShow: Fragment ->
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(
                    R.id.container,
                    fragmentToShow,
                    fragmentToShow.javaClass.name
                )
                transaction.commit()
            }

            viewModelUnAuth.itemSelected.observe(
                this, Observer { position ->
                    val fragmentToShow = fragments[position]
                    val transaction = supportFragmentManager.beginTransaction()
                    // The same fragment instances are reused on every switch, with the class name
                    // as the tag.
                    transaction.replace(R.id.container, fragmentToShow, fragmentToShow.javaClass.name)
                    transaction.commit()
                }
            )
        }else{
            PreferencesSettings.deleteAllPref(this)
            // Runs on the main thread's looper after 1000 ms; this branch sets no content view.
            Handler().postDelayed(::launchSelectCountryActivity, 1000)
        }
    }


}
