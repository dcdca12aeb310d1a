/*
 * Builds a HomeViewModel on demand: the class acts as a no-argument function, and each invoke
 * reads the fragment's current lists and stored preferences. It then passes these to the view
 * model together with the listeners, strings and news flag given to the constructor. Preference
 * values that need a context become null when the fragment has no context. Each call builds a new
 * view model from the state at that moment.
 */
package app.home

import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.main.fragments.home.headerRecyclerView.HeaderInfoListener
import com.telnelix.fsclient_android.activities.main.fragments.home.HomeFragment
import com.telnelix.fsclient_android.activities.main.fragments.home.HomeViewModel
import com.telnelix.fsclient_android.activities.news.recyclerView.NewsRVListener as NewsListener
import com.telnelix.fsclient_android.activities.main.fragments.home.productRecyclerView.ProductRVListener as PrListener
import com.telnelix.fsclient_android.activities.main.fragments.home.paymentAndTransfer.PaymentTransferRVListener as PtListener
import com.telnelix.fsclient_android.activities.main.fragments.home.stories.StoriesRVListener as StoriesListener
import com.telnelix.fsclient_android.utilities.LocaleManager
import com.telnelix.fsclient_android.utilities.PreferencesSettings

class HomeViewModelProvider(
    val fragment: HomeFragment

    , val storiesListener: StoriesListener
    , val headerInfoListener: HeaderInfoListener
    , val prListener: PrListener
    , val ptListener: PtListener
    , val newsListener: NewsListener
    , val greeting: String
    , val subtitle: String
    , val hint: String
    , val fallbackTitle: String
    , val showNews: Boolean
)
    : () -> Any
{
    override fun invoke(): Any {
        val mcId = fragment.context?.let { PreferencesSettings.getMcId(it) }
        val token = fragment.context?.let { PreferencesSettings.getToken(it) }
        val onlineLoanList = fragment.onlineLoanList
        val partnerProgram = fragment.partnerProgram
        // A null product or payment list becomes an empty list, so the view model gets a list in
        // both cases.
        val productList = fragment.productList ?: emptyList()
        val paymentList = fragment.paymentAndTransferList ?: emptyList()
        val stories = fragment.stories

        // Maps locale language codes: "ky" gives "kg", "kk" gives "kz", and any other code such as
        // "ru" passes through unchanged.
        val lang = "kg".takeIf { LocaleManager.getLocale(fragment.resources).language == "ky" }
            ?: "kz".takeIf { LocaleManager.getLocale(fragment.resources).language == "kk" }
            ?: LocaleManager.getLocale(fragment.resources).language

        // Null when there is no context, no common reference, or an empty my_point list.
        val picture = fragment.context?.let { PreferencesSettings.getCommonRef(it) }?.my_point?.firstOrNull()?.picture

        // An empty fallbackTitle falls back to the home_welcome string resource.
        val title = fallbackTitle.takeIf { it.isNotEmpty() } ?: fragment.getString(R.string.home_welcome)
        // Unlike the context?.let lookups, requireContext throws when the fragment is not attached
        // to a context.
        val cardFromVerify = PreferencesSettings.getCardFromVerify(fragment.requireContext())
        // Header and text both come from the first installment_sale_client entry, and each one
        // reads the common reference again.
        val header = fragment.context?.let { PreferencesSettings.getCommonRef(it) }
            ?.installment_sale_client?.firstOrNull()?.mainFormHeader

        val text = fragment.context?.let { PreferencesSettings.getCommonRef(it) }
            ?.installment_sale_client?.firstOrNull()?.mainFormText

        val calcSettings = fragment.context?.let { PreferencesSettings.getCommonRef(it) }?.calc_settings

        // Arguments are positional, so their order must match HomeViewModel's constructor
        // parameters.
        return HomeViewModel(
            mcId
            , token
            , onlineLoanList
            , partnerProgram
            , productList
            , paymentList
            , stories
            , storiesListener
            , headerInfoListener

            , prListener
            , ptListener
            , newsListener
            , greeting
            , subtitle
            , hint
            , lang
            , picture

            , title
            , showNews
            , cardFromVerify
            , header
            , text
            , calcSettings
        )
    }
}
