/*
 * Hosts two tabs under a TabLayout: a notification list without its own title, and a QR
 * notification page. On creation it also requests a QR payment summary for the last six months,
 * using the stored token and mcId. The reply arrives on the main thread, but nothing uses it.
 * Activity results are passed on to the QR tab, and the pending request is disposed on pause.
 */
package com.telnelix.fsclient_android.activities.main.fragments.mainNotification

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.main.fragments.mainNotification.notification.NotificationFragment
import com.telnelix.fsclient_android.activities.main.fragments.mainNotification.qrCodeNotification.QrNotificationFragment
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.databinding.FragmentMainNotificationBinding
import com.telnelix.fsclient_android.entities.Summar
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.widget.ViewPagerAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar

class MainNotificationFragment : Fragment() {

    private lateinit var binding: FragmentMainNotificationBinding
    /**
     * Holds the summary request from onCreate; onPause disposes it, and nothing starts it again on
     * resume.
     */
    var disposable: Disposable? = null
    lateinit var viewPagerAdapter: ViewPagerAdapter
    var qrFragment: QrNotificationFragment? = null
    private val api by lazy { RequestApi.create() }
    /**
     * Both start at the moment the fragment is created; onCreate then moves dateFrom back by six
     * calendar months.
     */
    var dateFrom: Calendar = Calendar.getInstance()
    var dateTo: Calendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Either value is null if the fragment has no context yet, and it is passed to the request
        // as it is.
        val token = context?.let { PreferencesSettings.getToken(it) }
        val mcId = context?.let { PreferencesSettings.getMcId(it) }


        dateFrom.add(Calendar.MONTH, -6)

        // Dates go out as dd.MM.yyyy text. Errors are only printed, so a failed request leaves the
        // screen unchanged.
        disposable = api.getQrPaymentSummar(mcId, SimpleDateFormat("dd.MM.yyyy").format(dateFrom.time), SimpleDateFormat("dd.MM.yyyy").format(dateTo.time), "", token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onApiPayment, { t -> t.printStackTrace() })
    }
    private fun onApiPayment(result: Summar) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_notification,container, false)
        binding.executePendingBindings()

        // Tab titles come from the pager's adapter, which is assigned further down; the listener
        // below also moves the pager when a tab is picked.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewPager.currentItem = tab.position
            }
            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {

            }
        })

        // Kept in a field so that onActivityResult can reach this same instance.
        qrFragment = QrNotificationFragment()
        // Only the visible tab is moved to resumed, so the other tab's onResume runs once it is
        // selected.
        viewPagerAdapter = ViewPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)


        viewPagerAdapter.addFragments(NotificationFragment.newInstance(false),"       " + getString(R.string.notification) + "       ")
        viewPagerAdapter.addFragments(qrFragment!!, "       " + getString(R.string.QR) + "       ")


        binding.viewPager.adapter = viewPagerAdapter


        return binding.root
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        qrFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPause() {
        super.onPause()
        disposable?.let { it.dispose() }
    }

}
