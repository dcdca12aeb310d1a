package com.telnelix.fsclient_android.activities.main.fragments.home

import android.content.Intent
import androidx.fragment.app.Fragment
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
 * Opens the screen of [route], with [arg] as the "arg" extra when given. Routes whose screen is
 * not in this build open nothing.
 */
fun Fragment.navigation(route: Enum<*>, arg: String? = null) {
    val target: Class<*> = when (route) {
        NewsRoute.ALL -> NewsActivity::class.java
        MainRoute.LoanHistoryActivity -> LoanHistoryActivity::class.java
        else -> return
    }
    val intent = Intent(requireContext(), target)
    arg?.let { intent.putExtra("arg", it) }
    startActivity(intent)
}
