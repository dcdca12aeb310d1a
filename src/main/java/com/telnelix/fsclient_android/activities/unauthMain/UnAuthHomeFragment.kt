/*
 * Shows the home screen for users who are not signed in: a horizontally snapping picture slider
 * with a page indicator, an optional login notice built from the title and message passed to the
 * constructor, and a button that clears the stored common reference and opens country selection.
 * onCreateView builds everything from the pictures in PreferencesSettings. When there are
 * pictures, a CountDownTimer advances the slider every few seconds and keeps its position in
 * currentPage. The snap helper's scroll callbacks update the indicator as pages move. onDestroy
 * cancels the timer, which otherwise keeps restarting itself.
 */
package com.telnelix.fsclient_android.activities.unauthMain

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.authentication.countrySelector.CountrySelectorActivity
import com.telnelix.fsclient_android.activities.unauthMain.pictureRecyclerView.PictureRVAdapter
import com.telnelix.fsclient_android.entities.PictureList
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.widget.pagerSnapRV.RVPageScrollState
import com.telnelix.fsclient_android.widget.pagerSnapRV.RVPagerSnapFancyDecorator
import com.telnelix.fsclient_android.widget.pagerSnapRV.RVPagerSnapHelperListenable
import com.telnelix.fsclient_android.widget.pagerSnapRV.RVPagerStateListener
import com.telnelix.fsclient_android.widget.pagerSnapRV.VisiblePageState
import com.rd.PageIndicatorView

class UnAuthHomeFragment(val title: String? = null,
                          val message: String? = null): Fragment() {

    /**
     * Next adapter position the auto-scroll timer will scroll to; only the timer's onTick reads
     * and changes it.
     */
    private var currentPage = 0
    /**
     * Null when there were no pictures to show; kept so onDestroy can stop the self-restarting
     * loop.
     */
    private var autoScrollTimer: CountDownTimer? = null
    // Read on each use: the activity builds this fragment before it sets BASE_URL from the settings.
    val isDefaultBaseUrl get() = Constants.BASE_URL == "https://kg.server.example:7087"

    /**
     * Clears the stored common reference and opens country selection with the goToSingUp extra set
     * to true.
     */
    fun logout(){
        PreferencesSettings.deleteCommonRef(requireContext())
        val intent = Intent(requireContext(), CountrySelectorActivity::class.java)
        intent.putExtra("goToSingUp", true)
        startActivity(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val v =inflater.inflate(R.layout.fragment_unauth_home, container, false)
        val adapter = PictureRVAdapter()
        val pictures: List<PictureList>? = PreferencesSettings.getCommonRef(requireContext())?.picture_list
        val mRecyclerViewPhotoSlider = v.findViewById<RecyclerView>(R.id.recycler_photos_slider)
        val needsLogin = v.findViewById<TextView>(R.id.tv_needs_login_title)
        needsLogin.text = title
        v.findViewById<TextView>(R.id.tv_needs_login_message).text = message
        // The login card and the locale button (set further down) use opposite tests on title, so
        // exactly one of them is visible.
        v.findViewById<CardView>(R.id.show_login).visibility =
            if (title.isNullOrEmpty()) View.GONE
            else View.VISIBLE
        val pageIndicatorView = v.findViewById<PageIndicatorView>(R.id.pageIndicatorView)
        val localeBtn = v.findViewById<Button>(R.id.locale_btn)
        mRecyclerViewPhotoSlider.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        mRecyclerViewPhotoSlider.adapter = adapter

        // Item width for the decorator is 90% of the screen width, so 1080 px gives 972 px.
        val width = requireContext().resources?.displayMetrics?.widthPixels?.times(0.9F)
        mRecyclerViewPhotoSlider.addItemDecoration(RVPagerSnapFancyDecorator(requireContext(), width!!.toInt(), 1F / 100))

        RVPagerSnapHelperListenable().attachToRecyclerView(mRecyclerViewPhotoSlider, object :
            RVPagerStateListener {
                override fun onPageSelected(index: Int) {}
                override fun onPageScroll(pagesState: List<VisiblePageState>) {
                    // The middle page is the current one while three are visible;
                    // with two, the last one once the first has moved off screen
                    pageIndicatorView.selection = if (pagesState.size == 3) {
                        pagesState[1].index
                    } else if (pagesState.size == 2 && pagesState.first().viewCenterX < 0) {
                        pagesState.last().index
                    } else {
                        pagesState.first().index
                    }
                }

                override fun onScrollStateChanged(state: RVPageScrollState) {}
            })

        // With no stored common reference or no picture list, the slider stays empty, the
        // indicator count is left as it is, and no timer is started.
        if(pictures!=null) {
            adapter.setData(pictures)
            pageIndicatorView.count = pictures.size
            // Scrolls the slider one picture on every tick and restarts when finished
            autoScrollTimer = object : CountDownTimer(3000, 3000){
                override fun onTick(p0: Long) {
                    // Scrolls to currentPage before advancing it. The counter wraps to 0 only
                    // after it reaches the last position.
                    mRecyclerViewPhotoSlider.smoothScrollToPosition(currentPage)
                    // With 4 pictures, successive ticks scroll to 0, 1, 2, 3, then back to 0.
                    if(currentPage< adapter.itemCount - 1) {
                        currentPage++
                    }else{
                        currentPage = 0
                    }
                }
                // Restarting here turns the one-shot countdown into an endless loop, so the slider
                // keeps moving until the timer is cancelled.
                override fun onFinish() {
                    start()
                }
            }
            autoScrollTimer?.start()
        }

        localeBtn.setOnClickListener{
            logout()
        }
        localeBtn.visibility =
            if (title.isNullOrEmpty()) View.VISIBLE
            else View.GONE


        return v
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the self-restarting timer so it no longer scrolls this fragment's slider.
        autoScrollTimer?.cancel()
    }

}
