/*
 * Sets up the contact-sharing screen. It builds the view model from the saved token and id, then
 * picks the phone code, flag and input mask according to Constants.BASE_URL. After that it binds
 * the layout and subscribes to the view model's live data. If the base URL matches none of the
 * three known servers, saved preferences are wiped and onCreate returns before the layout is set.
 * The view model is assigned before that check, so onResume can still call getContacts on it.
 */
package com.telnelix.fsclient_android.activities.sendToFriend

import android.os.Bundle
import android.os.Handler
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.callbacks.TaskRunnable
import app.callbacks2.ObserverWrapper
import app.clicks.ActivityClickListener
import app.sendtofriend.OnlineAppDataArgs
import app.sendtofriend.SendToFriendHandler
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.databinding.ActivitySendToFriendBinding
import com.telnelix.fsclient_android.utilities.BaseViewModelFactory
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.observeNew

class SendToFriendActivity : BaseActivity() {

    lateinit var binding: ActivitySendToFriendBinding
    lateinit var viewModel: SendToFriendViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Nulls from preferences become an empty token and an id of 0L, so the view model is built
        // either way.
        val appDataArgs = OnlineAppDataArgs(
            PreferencesSettings.getToken(this) ?: "",
            PreferencesSettings.getMcId(this) ?: 0L,
            0
        )

        // ViewModelProviders keeps one view model per activity across configuration changes, and
        // the factory is given the saved credentials.
        viewModel = ViewModelProviders.of(
            this,
            BaseViewModelFactory(appDataArgs)
        )
            .get(SendToFriendViewModel::class.java)

        // A generic flag is set first, and each recognised server below replaces it.
        viewModel.flag.set(getDrawable(R.drawable.ic_baseline_flag_24))
        // phone code, flag and mask depend on the server in use
        when (Constants.BASE_URL) {
            "https://az.server.example:7087" -> {
                viewModel.phoneCode.set(getString(R.string.inter_code_az))
                viewModel.flag.set(getDrawable(R.drawable.ic_azerbaijan))
                viewModel.mask.set(getString(R.string.phone_mask_sendtofriend_az))
            }

            "https://kg.server.example:7087" -> {
                viewModel.phoneCode.set(getString(R.string.inter_code))
                viewModel.flag.set(getDrawable(R.drawable.ic_kyrgyzstan))
                viewModel.mask.set(getString(R.string.phone_mask_sendtofriend))
            }

            "https://tj.client.example" -> {
                viewModel.phoneCode.set(getString(R.string.inter_code_tj))
                viewModel.flag.set(getDrawable(R.drawable.ic_tajikistan))
                viewModel.mask.set(getString(R.string.phone_mask_sendtofriend_tj))
            }

            else -> {
                // unsupported server: clear saved preferences
                PreferencesSettings.deleteAllPref(this)
                // A TaskRunnable runs after a one-second delay, and the return skips inflating the
                // layout and wiring the observers.
                Handler().postDelayed(TaskRunnable(8, this), 1000L)

                return
            }
        }
        // The layout is inflated only for a recognised server, and assigning the model lets the
        // layout reach its fields and click handlers.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_send_to_friend)
        binding.model = viewModel
        // Forces the pending bindings to apply now, so the code, flag and mask set above appear at
        // once.
        binding.executePendingBindings()

        // goBack uses plain observe while the other three use observeNew, and each is routed to a
        // SendToFriendHandler with its own index, 0 to 3.
        viewModel.goBack.observe(this, ObserverWrapper(3, SendToFriendHandler(this, 0)))
        viewModel.errorText.observeNew(this, ObserverWrapper(3, SendToFriendHandler(this, 1)))
        viewModel.onSaveClick.observeNew(this, ObserverWrapper(3, SendToFriendHandler(this, 2)))
        viewModel.showInfoText.observeNew(this, ObserverWrapper(3, SendToFriendHandler(this, 3)))

        binding.infoBtn.setOnClickListener(ActivityClickListener(1,this))
    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume refreshes the list each time the user returns, including from
        // ContactsActivity.
        viewModel.getContacts()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

}
