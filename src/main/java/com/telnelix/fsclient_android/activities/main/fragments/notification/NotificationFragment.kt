/*
 * Shows the notification list. onCreateView builds a NotificationViewModel from the stored token
 * and a listener whose two callbacks do nothing. It then binds the model to the layout, sends
 * request errors to errorConverter and sets the MainActivity badge count to zero. The view model
 * starts its request from its own init, so loading begins when the view model is first created
 * here. onPause disposes the request handle the view model keeps.
 */
package com.telnelix.fsclient_android.activities.main.fragments.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.main.MainActivity
import com.telnelix.fsclient_android.activities.main.fragments.notification.recyclerView.NotificationRVListener
import com.telnelix.fsclient_android.databinding.FragmentNotificationBinding
import com.telnelix.fsclient_android.entities.Notification_
import com.telnelix.fsclient_android.utilities.BaseViewModelFactory
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.errorConverter

class NotificationFragment : Fragment() {

    private lateinit var binding: FragmentNotificationBinding
    private lateinit var viewModel: NotificationViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Passed through the view model to the adapter. Both callbacks have empty bodies, so sign
        // and payment actions on an item do nothing in this screen.
        val listener =
            object :
                NotificationRVListener {
                override fun onLoanDoSign(
                    notification: Notification_
                ) {

                }

                override fun onLoanDoPaymentClick(
                    notification: Notification_
                ) {
                }
            }

        // Null when the fragment has no context. The view model gets the token as it is, null
        // included.
        val token =
            context?.let {
                PreferencesSettings.getToken(
                    it
                )
            }
        val viewModelFactory =
            BaseViewModelFactory {
                NotificationViewModel(
                    token,
                    listener
                )
            }

        // Scoped to this fragment and kept across view recreation. The token and listener captured
        // by the factory are used only when no instance exists yet, and only then is a request
        // sent.
        viewModel =
            ViewModelProviders
                .of(
                    this,
                    viewModelFactory
                ).get(
                    NotificationViewModel::class.java
                )

        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding =
            DataBindingUtil
                .inflate(
                    inflater,
                    R.layout.fragment_notification,
                    container,
                    false
                )

        binding.model = viewModel

        binding
            .executePendingBindings()

        //error
        viewModel
            .errorException
            .observe(
                viewLifecycleOwner,
                Observer {
                    // Once the fragment is detached, context is null and the error is dropped
                    // without being shown.
                    context?.let { it1 ->
                        errorConverter(
                            it1,
                            it
                        )
                    }
                }
            )

        //close badge
        val activity = activity
        // Only a MainActivity host has its badge cleared. Any other host is left untouched.
        if (activity is MainActivity) {
            activity.viewModel.badgeCount.set(0)
        }

        return binding.root
    }

    /**
     * Cancels the request if it is still running, so its callbacks no longer update the view model
     * after the fragment pauses.
     */
    override fun onPause() {
        super.onPause()
        viewModel
            .disposable
            ?.dispose()
    }
}
