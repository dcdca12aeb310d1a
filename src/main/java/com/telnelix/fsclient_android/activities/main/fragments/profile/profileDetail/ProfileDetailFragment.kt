/*
 * Builds the profile screen. It reads the stored token, client id, name and visibility flags from
 * PreferencesSettings and localized labels from resources. It passes them to a
 * ProfileDetailViewModel created through BaseViewModelFactory and binds that model to the inflated
 * layout. The view model loads the rest from the server. This fragment only reacts to errorText,
 * by showing a toast, and to showDialog, by showing the verification status in an alert.
 */
package com.telnelix.fsclient_android.activities.main.fragments.profile.profileDetail

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.databinding.FragmentProfileDetailBinding
import com.telnelix.fsclient_android.utilities.BaseViewModelFactory
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.observeNew

class ProfileDetailFragment : Fragment() {

    lateinit var binding: FragmentProfileDetailBinding
    lateinit var viewModel: ProfileDetailViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Without a context these fall back to an empty token, client id 0 and an empty name. The
        // view model still sends its requests with these values.
        val token = context?.let { PreferencesSettings.getToken(it) } ?: ""
        val clientCardId = context?.let { PreferencesSettings.getMcId(it) } ?: 0L
        val userName = context?.let { PreferencesSettings.getFullName(it) } ?: ""
        val clientRatingVisibility = context?.let { PreferencesSettings.getClientRatingVisibility(it) } ?: false
        val discountString = resources.getString(R.string.discount)
        val totalScore = resources.getString(R.string.totalScore)
        // Each document link is visible only when the stored common reference holds a non-empty
        // value for it. A missing reference counts as hidden.
        val infoClientDocVisibility =
            PreferencesSettings.getCommonRef(requireContext())?.information_for_clients?.isNotEmpty() ?: false
        val infoPartnerDocVisibility =
            PreferencesSettings.getCommonRef(requireContext())?.information_for_partners?.isNotEmpty() ?: false
        val additionalInformation =
            PreferencesSettings.getCommonRef(requireContext())?.credit_limit_description?.additional_information ?: ""
        val loanHistoryVisibility = PreferencesSettings.getShowLoanHistory(requireContext())
        var cardTokenizationVisibility = false

        // Card tokenization stays false on the address that the view model's isKZ flag also
        // matches. On any other address the stored setting decides.
        if (Constants.BASE_URL != "https://kz.server.example") {
            cardTokenizationVisibility = PreferencesSettings.getCardsTokenization(requireContext())
        }

        // The model is passed as a lambda, not an instance. ViewModelProviders asks the factory to
        // create a model only when none is stored for this fragment. A view recreated after
        // rotation therefore keeps the existing model and its loaded data without repeating the
        // requests.
        val providerProfile = {
            ProfileDetailViewModel(
                token,
                clientCardId,
                userName,
                getString(R.string.personalAccount),
                getString(R.string.notSet),
                clientRatingVisibility,
                discountString,
                totalScore,
                infoClientDocVisibility,
                infoPartnerDocVisibility,
                loanHistoryVisibility,
                cardTokenizationVisibility,
                getString(R.string.supportOffice),
                getString(R.string.yourSupporter),
                getString(R.string.contacts),
                additionalInformation
            )
        }

        viewModel =
            ViewModelProviders.of(this, BaseViewModelFactory(providerProfile)).get(ProfileDetailViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_detail, container, false)
        binding.model = viewModel
        // Pushes the model's current values into the views now instead of waiting for the next
        // frame.
        binding.executePendingBindings()

        viewModel.errorText.observe(viewLifecycleOwner) { error ->
            Toast.makeText(requireContext(), error.message, Toast.LENGTH_SHORT).show()
        }
        // The dialog text is the toString() of the VerifyStatus that onStatusClick posted.
        viewModel.showDialog.observeNew(viewLifecycleOwner) { status ->
            AlertDialog.Builder(requireContext())
                .setMessage(status.toString())
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }

        return binding.root
    }
}
