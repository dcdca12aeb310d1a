/*
 * Builds the profile screen as two tabs, a profile detail page and a documents page, held in a
 * ViewPager linked to a TabLayout. The tabs are linked first and the adapter is assigned last. The
 * order of the addFragments calls fixes the tab positions: 0 is the profile page and 1 is the
 * documents page.
 */
package com.telnelix.fsclient_android.activities.main.fragments.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.main.fragments.profile.documents.DocumentsFragment
import com.telnelix.fsclient_android.activities.main.fragments.profile.profileDetail.ProfileDetailFragment
import com.telnelix.fsclient_android.databinding.FragmentProfileBinding
import com.telnelix.fsclient_android.widget.ViewPagerAdapter

class ProfileFragment : Fragment() {

    lateinit var binding: FragmentProfileBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)
        binding.executePendingBindings()

        // Links tabs and pager; with the default auto refresh, the tabs are rebuilt when the
        // adapter is assigned below.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Moves the pager to the tapped tab's index, which matches the order in which
                // pages are added below.
                binding.viewPager.currentItem = tab.position
            }
        })
        // Uses the child manager because the pages live inside this fragment; the behavior flag
        // lets only the visible page reach the resumed state.
        val adapter = ViewPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        // The spaces around the title widen the tab label.
        adapter.addFragments(ProfileDetailFragment(), "       " + getString(R.string.profile) + "       ")
        adapter.addFragments(DocumentsFragment(), "      " + getString(R.string.documents) + "      ")

        binding.viewPager.adapter = adapter

        return binding.root
    }
}
