/*
 * Fills a message screen from intent extras (title, subtitle, icon, button label) and decides
 * where it leads next. The button simply calls onBackPressed, so the button and the system back
 * key always take the same path.
 */
package com.telnelix.fsclient_android.activities

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.main.MainActivity
import com.telnelix.fsclient_android.databinding.ActivitySplashNotificationBinding

class SplashNotificationActivity : BaseActivity() {

    override fun onBackPressed() {
        // With just_finish set, the screen only closes and whatever was underneath shows again.
        if (intent.getBooleanExtra("just_finish", false)) {
            finish()
            return
        }
        val mainIntent = Intent(this@SplashNotificationActivity, MainActivity::class.java)
        // super.onBackPressed is never called, so the screen closes only through CLEAR_TOP, which
        // drops every activity above an existing MainActivity in the task, this one included.
        mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(mainIntent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewBinding = DataBindingUtil.setContentView<ActivitySplashNotificationBinding>(this, R.layout.activity_splash_notification)

        intent ?: return

        viewBinding.titleTv.text = intent.getStringExtra("title")
        viewBinding.subTitleTv.text = intent.getStringExtra("subTitle")

        viewBinding.iconIv.setImageResource(
            intent.getIntExtra("icon", R.drawable.ic_confetti_spres)
        )

        viewBinding.okBt.text = intent.getStringExtra("btn_title")

        viewBinding.okBt.setOnClickListener {
            onBackPressed()
        }
    }
}
