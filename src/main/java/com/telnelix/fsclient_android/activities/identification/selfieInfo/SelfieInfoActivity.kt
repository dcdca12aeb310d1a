/*
 * Shows the selfie instructions screen. It creates a SelfieInfoViewModel through
 * BaseViewModelFactory, binds it to the layout, and turns the two navigation events the view model
 * emits into screen changes. Flags and ids read from the launching intent are not used here
 * directly. They are handed to SelfieCameraObserver and SignUpObserver, which react when the
 * matching LiveData fires.
 */
package com.telnelix.fsclient_android.activities.identification.selfieInfo

import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.databinding.ActivitySelfieInfoBinding
import com.telnelix.fsclient_android.utilities.BaseViewModelFactory
import app.onlineloan.RequestApiInitializer
import app.settings.logout.BackClickListener
import observers.SelfieCameraObserver
import observers.SignUpObserver
import com.telnelix.fsclient_android.utilities.observeNew

class SelfieInfoActivity : BaseActivity() {

companion object{
    const val ZERO_FLAG = 0
}

    lateinit var viewModel: SelfieInfoViewModel
    private lateinit var binding: ActivitySelfieInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model must exist before the binding is created, because it is assigned to the
        // layout's model variable.
        viewModel =
            ViewModelProviders.of(this, BaseViewModelFactory(RequestApiInitializer(8))).get(SelfieInfoViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_selfie_info)
        binding.model = viewModel
        // The lifecycle owner lets the layout observe LiveData from the model.
        // executePendingBindings then applies the bindings at once rather than on the next frame.
        binding.lifecycleOwner = this

        binding.executePendingBindings()

        // Absent boolean extras fall back to false. blankList is null when missing, and edsId
        // becomes 0 through ZERO_FLAG.
        val changePhone = intent.getBooleanExtra("change_phone", false)
        Log.d("changePhone", "$changePhone")
        val kzTokenizationWithBioIdent = intent.getBooleanExtra("kzTokenizationWithBioIdent", false)
        val kzEDocWithBioIdent = intent.getBooleanExtra("kzEDocWithBioIdent", false)
        val blankList = intent.getStringExtra("blankList")
        val edsId = intent.getLongExtra("edsId", ZERO_FLAG.toLong())

        binding.backBtn.setOnClickListener(BackClickListener(19, this))

        // The camera event is observed with the project's observeNew helper, while sign-up uses
        // plain observe. Both observers receive the intent values captured above.
        viewModel.navigateToSelfieCamera.observeNew(
            this,
            SelfieCameraObserver(
                changePhone,
                kzEDocWithBioIdent,
                this,
                kzTokenizationWithBioIdent,
                blankList,
                edsId
            )
        )
        viewModel.navigateToSignUp.observe(
            this,
            SignUpObserver(
                kzTokenizationWithBioIdent,
                changePhone,
                kzEDocWithBioIdent,
                this
            )
        )
    }
}
