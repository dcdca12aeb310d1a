/*
 * Runs the birthday date picker screen. onCreate creates the view model through a factory, binds
 * the layout and registers observers for the view model's events. It then copies the login, pin
 * code and password extras from the intent into the view model. Last, it starts one background
 * Single whose result is delivered on the main thread, and onDestroy disposes it through the view
 * model.
 */
package com.telnelix.fsclient_android.activities.authentication.birthdayDatePicker

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import app.auth.BirthDateSetListener
import app.auth.ConsumerDispatcher
import app.auth.birthday.BirthdayDatePickerObserver
import app.dispatch.DispatchingLambda
import app.factories.LambdaFactory
import app.listeners.MultiDispatchListener

import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.databinding.ActivityBirthdayDatePickerBinding
import com.telnelix.fsclient_android.utilities.BaseViewModelFactory

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.telnelix.fsclient_android.utilities.observeNew

class BirthdayDatePickerActivity : BaseActivity() {

    private lateinit var binding: ActivityBirthdayDatePickerBinding
    private lateinit var viewModel: BirthdayDatePickerViewModel
    /**
     * Exposes the private view model; reading it before onCreate assigns viewModel throws
     * UninitializedPropertyAccessException.
     */
    val model get() = viewModel
    val callback = BirthDateSetListener(1, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the provider returns the existing view model and does not call the factory
        // again.
        viewModel = ViewModelProviders.of(
            this,
            BaseViewModelFactory(
                LambdaFactory(7, this)
            )
        ).get(
            BirthdayDatePickerViewModel::class.java
        )
        binding = DataBindingUtil.setContentView(this, R.layout.activity_birthday_date_picker)
        binding.setModel(viewModel)
        binding.executePendingBindings()

        viewModel.showPicker.observeNew(this, BirthdayDatePickerObserver(this, 0))
        viewModel.comeBack.observe(this, BirthdayDatePickerObserver(this, 1))
        viewModel.errorText.observeNew(this, BirthdayDatePickerObserver(this, 2))
        viewModel.showAlert.observeNew(this, BirthdayDatePickerObserver(this, 3))
        viewModel.nextAction.observe(this, BirthdayDatePickerObserver(this, 4))
        viewModel.exit.observe(this, BirthdayDatePickerObserver(this, 5))
        // getStringExtra gives null for an absent extra; these values are set before the Single
        // below is subscribed.
        viewModel.login = intent.getStringExtra("login")
        viewModel.pin_code = intent.getStringExtra("pin_code")
        viewModel.password = intent.getStringExtra("password")

        // The work runs on the io scheduler, and its result comes back on the main thread. The
        // subscription is kept in the view model so onDestroy can cancel it.
        viewModel.disposable = Single.create(
            MultiDispatchListener(25, this)
        ).subscribeOn(
            Schedulers.io()
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(
            ConsumerDispatcher(15, DispatchingLambda(21, this))
        )
    }

    override fun onDestroy() {
        // When no subscription was stored, disposable is null and the safe call below does
        // nothing.
        super.onDestroy()
        // The Single is created only in onCreate, so it is cancelled only when the activity is
        // destroyed and keeps running through a pause.
        viewModel.disposable?.dispose()
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
