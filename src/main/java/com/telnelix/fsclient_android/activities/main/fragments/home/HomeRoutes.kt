package com.telnelix.fsclient_android.activities.main.fragments.home

import android.content.Intent
import androidx.fragment.app.Fragment
import com.telnelix.fsclient_android.activities.cloudDigitalSign.createOep.CreateOepActivity
import com.telnelix.fsclient_android.activities.loanHistory.LoanHistoryActivity
import com.telnelix.fsclient_android.activities.news.NewsActivity

// The places HomeFragment sends the user to.
enum class SetPinRoute { SUCCESS, SET_PIN }
enum class NewsRoute { ALL }
enum class MainRoute { LoanHistoryActivity, PartnerRecommendActivity }
enum class CardRoute { CardTokenization }
enum class PartnerRoute { CheckStatusFragment }
enum class InstallmentRoute { InstalmentWebPayment }

/**
 * Opens the screen of [route], with [arg] as the "arg" extra when given. SET_PIN is the PIN
 * (signature password) setup screen, opened as BriteTecActivity opens it. The other routes open
 * nothing: their observers fire on every value that Home posts (false too, on each load), SUCCESS's
 * screen is opened by HomeFragmentCallback 4, and no screen takes a card's token id.
 */
fun Fragment.navigation(route: Enum<*>, arg: String? = null) {
    val target: Class<*> = when (route) {
        NewsRoute.ALL -> NewsActivity::class.java
        SetPinRoute.SET_PIN -> CreateOepActivity::class.java
        MainRoute.LoanHistoryActivity -> LoanHistoryActivity::class.java
        else -> return
    }
    val intent = Intent(requireContext(), target)
    arg?.let { intent.putExtra("arg", it) }
    startActivity(intent)
}
