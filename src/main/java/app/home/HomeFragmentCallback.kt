/*
 * Runs one of fifteen home-screen reactions for a single untyped value, chosen by the caseId fixed
 * at construction. The reactions save preference flags or strings, report errors, show dialogs and
 * start activities. Each case casts the argument to the type it expects, so a callback must only
 * receive values of that type or the cast throws ClassCastException. Cases that only write
 * preferences read the nullable context and skip silently when the fragment is detached. Cases
 * calling requireContext throw in that state instead. The final branch builds a partner dialog
 * whose button runs HomeFragmentAction.
 */
package app.home

import android.content.Intent
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.InfoActivity
import com.telnelix.fsclient_android.activities.cloudDigitalSign.loadingActivity.BriteTecActivity
import com.telnelix.fsclient_android.activities.main.PartnerWelcomeDialog
import com.telnelix.fsclient_android.activities.main.fragments.home.KzCardDeleteListener as DeleteCardConfirmation
import com.telnelix.fsclient_android.activities.main.fragments.home.HomeFragment
import com.telnelix.fsclient_android.entities.PartnerBannerStatus
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.errorConverter
import com.telnelix.fsclient_android.utilities.showInfoDialog
import app.callbacks3.LazyApiProvider

class HomeFragmentCallback(
    val fragment: HomeFragment,
    val caseId: Int,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (caseId) {
            // The value must be a String; requireContext makes this case throw, not skip, when the
            // fragment is detached.
            0 -> PreferencesSettings.saveTokenId(fragment.requireContext(), it as String)
            1 -> {
                val context = fragment.context
                if (context != null) {
                    // The value must be a Throwable; with no context the error is dropped without
                    // being reported.
                    errorConverter(context, it as Throwable)
                }
            }
            2 ->
                fragment.run {
                    // The incoming value is ignored here; the dialog gets yes and no titles from
                    // resources and a confirmation listener bound to this same fragment.
                    showInfoDialog(
                        "Вы действительно хотите удалить банковскую  карту? данный процесс нельзя будет отменить",
                        getString(R.string.yes_title),
                        getString(R.string.no_title),
                        DeleteCardConfirmation(fragment),
                    )
                }
            // Shows the received String in a plain info dialog.
            3 -> fragment.run { showInfoDialog(it as String) }
            4 -> {
                // run returns the result of the last putExtra, which is the same Intent, so intent
                // carries all five extras.
                val intent = Intent(fragment.requireContext(), InfoActivity::class.java).run {
                    putExtra("title", fragment.getString(R.string.prolonged_credit_title))
                    putExtra("BUTTON_TITLE", fragment.getString(R.string.ok_button_title))
                    putExtra("routeTo", "home")
                    // Colour and icon are passed as resource ids, not resolved values, so the
                    // receiving screen must resolve them itself.
                    putExtra("background_color", R.color.blue)
                    putExtra("icon", R.drawable.ic_news)
                }
                fragment.startActivity(intent)
            }
            5 -> {
                val context = fragment.context
                if (context != null) {
                    PreferencesSettings.saveToPrefGetLoanVisibility(context, it as Boolean)
                }
            }
            6 -> {
                val context = fragment.context
                if (context != null) {
                    PreferencesSettings.saveToPrefGetLoanVisibilityMessage(context, it as String)
                }
            }
            7 -> {
                val context = fragment.context
                if (context != null) {
                    PreferencesSettings.saveClientRatingVisibility(context, it as Boolean)
                }
            }
            8 -> {
                val context = fragment.context
                if (context != null) {
                    PreferencesSettings.saveToPrefMyScoreVisibility(context, it as Boolean)
                }
            }
            9 -> {
                val intent = Intent(fragment.requireContext(), BriteTecActivity::class.java).apply {
                    // The value must be a Long id, and isGoReject is always true from this path.
                    putExtra("edsId", it as Long)
                    putExtra("isGoReject", true)
                }
                fragment.startActivity(intent)
            }
            10 -> {
                val context = fragment.context
                if (context != null) {
                    PreferencesSettings.saveToPrefCanEditPhoneNumber(context, it as Boolean)
                }
            }
            11 -> {
                val context = fragment.context
                if (context != null) {
                    PreferencesSettings.saveToPrefShowLoanHistory(context, it as Boolean)
                }
            }
            12 -> {
                val context = fragment.context
                if (context != null) {
                    PreferencesSettings.saveToPrefPartnerRecommend(context, it as Boolean)
                }
            }
            13 -> {
                val context = fragment.context
                if (context != null) {
                    PreferencesSettings.saveCardsTokenization(context, it as Boolean)
                }
            }
            else -> {
                // Any value that is not a PartnerBannerStatus throws here, and a status other than
                // the two handled strings shows nothing.
                val partnerStatus = it as PartnerBannerStatus
                fragment.run {
                    if (partnerStatus.CORRESPOND_STATUS == "candidate_banner") {
                        // A candidate banner wires its button to HomeFragmentAction case 0, the
                        // partner-program click.
                        PartnerWelcomeDialog(
                            getString(R.string.partner_banner_text_1),
                            R.drawable.like_candidate_icon,
                            getString(R.string.partner_banner_button_txt_1),
                            HomeFragmentAction(this, caseId = 0),
                            LazyApiProvider(12),
                        ).show(childFragmentManager, "partnerWelcomeDialog")
                    } else if (partnerStatus.CORRESPOND_STATUS == "partner_banner") {
                        // A partner banner wires its button to HomeFragmentAction case 1, which
                        // opens the send-to-friend screen; both dialogs use the same tag.
                        PartnerWelcomeDialog(
                            getString(R.string.partner_banner_text_2),
                            R.drawable.like_partner_icon,
                            getString(R.string.partner_banner_button_txt_2),
                            HomeFragmentAction(this, caseId = 1),
                            LazyApiProvider(13),
                        ).show(childFragmentManager, "partnerWelcomeDialog")
                    }
                }
            }
        }
    }
}
