package com.telnelix.fsclient_android.activities.main.fragments.mainNotification.notification

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.clicks.ActivityClickListener
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.databinding.ActivityConsentsBinding
import io.reactivex.disposables.Disposable

/**
 * Shows the consents layout. Continue saves the consents on the server, then closes this screen.
 */
class ConsentsActivity : BaseActivity() {

    lateinit var binding: ActivityConsentsBinding
    var disposable: Disposable? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this@ConsentsActivity, R.layout.activity_consents)
        binding.executePendingBindings()

        // The method reference matches the View.OnClickListener signature.
        binding.btnContinue.setOnClickListener(::onBtnContinueClick)


    }
    /** The consents were saved: this screen closes. */
    fun onNext() = finish()

    fun onError() = Toast.makeText(this, R.string.error_msg, Toast.LENGTH_SHORT).show()

    private fun onBtnContinueClick(view: View) {

        ActivityClickListener(25, this).onClick(view)
    }

}
