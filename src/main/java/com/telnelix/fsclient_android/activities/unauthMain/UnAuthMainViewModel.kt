/*
 * Maps bottom navigation item ids to tab indices for UnAuthMainActivity: home 0, news 1, map 2,
 * feedback 3, tariffs 4. The listener posts the index to itemSelected, which the activity observes
 * to swap fragments. It returns true so the tapped item is shown as selected.
 */
package com.telnelix.fsclient_android.activities.unauthMain

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telnelix.fsclient_android.R

class UnAuthMainViewModel : ViewModel() {

    val itemSelected = MutableLiveData<Int>()
    val itemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        when (item.itemId) {
            R.id.navigation_home -> {
                itemSelected.postValue(0)
                return@OnNavigationItemSelectedListener true
            }
            R.id.navigation_news -> {
                itemSelected.postValue(1)
                return@OnNavigationItemSelectedListener true
            }
            R.id.navigation_map -> {
                itemSelected.postValue(2)
                return@OnNavigationItemSelectedListener true
            }
            R.id.navigation_feedback -> {
                itemSelected.postValue(3)
                return@OnNavigationItemSelectedListener true
            }
            R.id.navigation_tariffs -> {
                itemSelected.postValue(4)
                return@OnNavigationItemSelectedListener true
            }
        }
        // Any other id posts nothing and returns false, leaving the selection unchanged.
        false
    }
}
