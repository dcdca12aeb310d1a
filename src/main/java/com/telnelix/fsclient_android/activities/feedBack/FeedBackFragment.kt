/*
 * Builds the feedback screen. It reads the company phone and mail lists from stored preferences
 * and creates a listener that opens the dialer or a mail app. It passes both to FeedBackViewModel
 * through a factory, then binds that view model to the inflated layout.
 */
package com.telnelix.fsclient_android.activities.feedBack

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.feedBack.recyclerView.ContactsRVListener
import com.telnelix.fsclient_android.databinding.FragmentFeedBackBinding
import com.telnelix.fsclient_android.utilities.BaseViewModelFactory
import com.telnelix.fsclient_android.utilities.PreferencesSettings

class FeedBackFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // getCommonRef may return null, so either list can be null; the view model then leaves
        // that adapter empty.
        val phones = PreferencesSettings.getCommonRef(requireContext())?.company_phone_list
        val emails = PreferencesSettings.getCommonRef(requireContext())?.company_mail_list
        // The listener lives in the view model, which outlives the fragment, so it holds the
        // application context rather than the activity. Starting an activity from that context
        // needs FLAG_ACTIVITY_NEW_TASK.
        val appContext = requireContext().applicationContext
        val listener = object : ContactsRVListener {
            override fun onPhoneClicked(phone: String) {
                // ACTION_DIAL only fills in the number in the dialer and places no call.
                val callIntent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null))
                appContext.startActivity(callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }

            override fun onEmailClicked(email: String) {
                val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null))
                appContext.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
        // The factory runs only when this fragment has no FeedBackViewModel yet. On recreation the
        // existing one is returned, keeping its first lists and listener.
        val viewModel =
            ViewModelProviders.of(
                this, BaseViewModelFactory {
                    FeedBackViewModel(phones, emails, listener)
                }
            ).get(FeedBackViewModel::class.java)

        return DataBindingUtil.inflate<FragmentFeedBackBinding>(inflater, R.layout.fragment_feed_back, container, false)
            .apply {
                this.model = viewModel
                executePendingBindings()
            }.root
    }
}
