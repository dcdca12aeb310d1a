/*
 * Data-binding adapters for a BottomNavigationView. When all four attributes are set, the larger
 * overload sets menu items or badges first and then installs the listener. When only the listener
 * attribute is set, the smaller overload installs just the listener. A null ObservableField value
 * counts as 0 for counts and false for the instalment flag.
 */
package com.telnelix.fsclient_android.adapters

import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import kotlin.jvm.JvmStatic

object BottomNavigationViewDataBindingAdapter {

  @BindingAdapter(
    "bind:onNavigationItemSelected", "bind:badgeCount", "bind:eDocBadgeCount", "bind:instalmentGoods"
  )
  @JvmStatic
  fun setDrawable(
    view: BottomNavigationView,
    listener: BottomNavigationView.OnNavigationItemSelectedListener,
    badgeCount: ObservableField<Int>,
    eDocBadgeCount: ObservableField<Int>,
    instalmentGoods: ObservableField<Boolean>
  ) {
    // On this one server, the products and personal-circuit items are shown or hidden instead of a
    // contact badge being drawn.
    if (Constants.BASE_URL == "https://kg.server.example:7087") {
      // Any stored user status other than 0 hides the products item. For example, status 0 with
      // instalmentGoods true shows it, and status 2 hides it.
      val userFlag = PreferencesSettings.getUserStatus(view.context) != 0
      view.menu.findItem(R.id.nav_products)?.apply {
        isVisible = !userFlag && instalmentGoods.get() == true
      }
      view.menu.findItem(R.id.nav_personalCircuit)?.apply {
        isVisible = instalmentGoods.get() == true
      }
    } else {
      val notificationBadge = view.getOrCreateBadge(R.id.nav_contact)
      // A count of 3 shows a badge with 3. A null or 0 count hides the badge and sets its number
      // to 0.
      notificationBadge.isVisible = (badgeCount.get() ?: 0) > 0
      notificationBadge.number = badgeCount.get() ?: 0
    }

    // The e-document badge is updated on every server, with the same zero or null rule as the
    // contact badge.
    val eDocBadge = view.getOrCreateBadge(R.id.nav_eDoc)
    eDocBadge.isVisible = (eDocBadgeCount.get() ?: 0) > 0
    eDocBadge.number = eDocBadgeCount.get() ?: 0


    view.setOnNavigationItemSelectedListener(listener)
  }

  @BindingAdapter("bind:onNavigationItemSelected")
  @JvmStatic
  fun setDrawable(
    view: BottomNavigationView,
    listener: BottomNavigationView.OnNavigationItemSelectedListener
  ) {
    // Used when a layout sets only the listener, so badge and menu data are not required.
    view.setOnNavigationItemSelectedListener(listener)
  }
}
