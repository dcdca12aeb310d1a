package com.telnelix.fsclient_android.activities.main.fragments.mainNotification.notification

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.clicks.ActivityClickListener
import app.init.ConsentsDialogAction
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
    /** The consents were saved: a dialog says so, and its button closes this screen. */
    fun onNext() = ConsentsDialogAction(this, 0).invoke(null)

    fun onError() = ConsentsDialogAction(this, 1).invoke(null)

    private fun onBtnContinueClick(view: View) {

        ActivityClickListener(25, this).onClick(view)
    }

}
