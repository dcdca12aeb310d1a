/*
 * Builds each page only when the ViewPager asks. instantiateItem inflates the page, adds it to the
 * container and returns the root view as the page's key. isViewFromObject matches a view with that
 * key, and destroyItem removes the page.
 */
package com.telnelix.fsclient_android.activities.onboarding

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.telnelix.fsclient_android.databinding.ItemOnboardingBinding

/**
 * One onboarding page per model: its picture, title and description in item_onboarding.
 */
class OnboardingVPAdapter(private val activity: Activity, private val models: Array<OnboardingModel>) : PagerAdapter() {

    override fun getCount(): Int = models.size

    /**
     * The key returned by instantiateItem is the page view itself, so a page matches only its own
     * view.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemOnboardingBinding.inflate(activity.layoutInflater, container, false)
        val model = models[position]
        binding.itemOnboardingImage.setImageResource(model.image)
        binding.itemOnboardingTitle.text = model.title
        binding.itemOnboardingDescription.text = model.descriptor
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast holds because instantiateItem always returns the inflated root view.
        container.removeView(`object` as View)
    }
}
