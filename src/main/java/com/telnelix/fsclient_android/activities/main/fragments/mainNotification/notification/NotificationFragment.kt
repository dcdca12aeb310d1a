/*
 * Shows the notification list held by a NotificationViewModel and decides what a tap opens, based
 * on the notification's rep_id. A tap can open an e-document screen or the e-document tab, a web
 * page, a partner program screen, the consents screen, or card adding. newInstance stores whether
 * the title row is shown, and onCreate reads it back. The view model reloads notifications on each
 * resume, and its request is disposed on each pause. Opening the screen, and any error the view
 * model reports, reset the main activity's badge count to zero.
 */
package com.telnelix.fsclient_android.activities.main.fragments.mainNotification.notification

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.eblank.EBlankActivity
import com.telnelix.fsclient_android.activities.main.MainActivity
import com.telnelix.fsclient_android.activities.main.fragments.mainNotification.notification.recyclerView.NotificationRVListener
import com.telnelix.fsclient_android.activities.partnerProgram.PartnerProgramActivity
import com.telnelix.fsclient_android.activities.sendToFriend.SendToFriendActivity
import com.telnelix.fsclient_android.databinding.FragmentNotificationBinding
import com.telnelix.fsclient_android.entities.NotificationType
import com.telnelix.fsclient_android.entities.Notification_
import com.telnelix.fsclient_android.utilities.BaseViewModelFactory
import com.telnelix.fsclient_android.utilities.PreferencesSettings

class NotificationFragment : Fragment() {

    lateinit var binding: FragmentNotificationBinding
    private lateinit var viewModel: NotificationViewModel
    /**
     * Stays true when the fragment has no arguments; newInstance sets it from the argument.
     */
    var needTitle = true

    companion object {
        fun newInstance(needTitle: Boolean): NotificationFragment {
            return NotificationFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("needTitle", needTitle)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            needTitle = it.getBoolean("needTitle")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val listener = object : NotificationRVListener {
            override fun onLoanDoSign(notification: Notification_) {
                // A null or unmatched rep_id falls through to the else branch and the tap is
                // ignored.
                when (notification.rep_id) {
                    NotificationType.edoc_sign_notification -> {
                        // An edoc notification with an eds_id opens that document directly; the
                        // return skips the tab switch below.
                        if (!notification.eds_id.isNullOrEmpty()) {
                            val intent = Intent(activity, EBlankActivity::class.java)
                            // Sent as a Long, so eds_id must be numeric text or toLong throws.
                            intent.putExtra("id", notification.eds_id?.toLong())
                            intent.putExtra("name", notification.title)
                            intent.putExtra("status", notification.eds_status)
                            startActivity(intent)
                            return
                        }
                        // No signed document yet: switch to the corresponding bottom navigation tab
                        val mainActivity = activity as MainActivity?
                        mainActivity?.binding?.bottomNavigation?.selectedItemId = R.id.nav_eDoc
                        mainActivity?.binding?.bottomNavigationKg?.selectedItemId = R.id.nav_eDoc
                    }
                    NotificationType.website -> {
                        // A website notification without a url does nothing.
                        notification.url?.let { url ->
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(url)
                            startActivity(intent)
                        }
                    }
                    NotificationType.partner_program -> startActivity(Intent(requireContext(), PartnerProgramActivity::class.java))
                    NotificationType.partner_program_invite -> startActivity(Intent(requireContext(), SendToFriendActivity::class.java))
                    NotificationType.cons_fam -> startActivity(Intent(requireContext(), ConsentsActivity::class.java))
                    // Card adding is left to the view model, given the current context.
                    NotificationType.bank_card_add -> viewModel.addCard(requireContext())
                    else -> {}
                }
            }

            // Payment taps are ignored in this fragment.
            override fun onLoanDoPaymentClick(notification: Notification_) {
            }
        }

        val token = context?.let { PreferencesSettings.getToken(it) }
        // The factory runs only when this fragment has no NotificationViewModel yet. An existing
        // one keeps its first token; it and its rows take this fragment's listener.
        viewModel = ViewModelProviders.of(this, BaseViewModelFactory {
            NotificationViewModel(token, listener)
        })
                .get(NotificationViewModel::class.java)
        viewModel.listener = listener
        viewModel.adapter.listener = listener

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification, container, false)
        binding.model = viewModel
        binding.executePendingBindings()

        // Each error event clears the badge, but only while the host is a MainActivity.
        viewModel.errorException.observe(this.viewLifecycleOwner, Observer {
            when(activity){
                is MainActivity -> (activity as MainActivity).viewModel.badgeCount.set(0)
            }
        })

        // The badge is also cleared each time the view is created, not only on error.
        when(activity){
            is MainActivity -> (activity as MainActivity).viewModel.badgeCount.set(0)
        }

        binding.title.visibility = if (needTitle) View.VISIBLE else View.GONE

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Stops an in-flight load; onResume starts a new one.
        viewModel.disposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on each return to the foreground, including the first time the fragment is
        // shown.
        viewModel.getNotifications()
    }
}
