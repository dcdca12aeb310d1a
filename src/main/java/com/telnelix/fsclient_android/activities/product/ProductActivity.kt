/*
 * Shows one product passed in the launching intent and keeps its payment calculation in step with
 * the activity lifecycle. onCreate reads the product and stored preferences, gets a
 * ProductViewModel through a factory, binds it to the layout and starts a calculation at once.
 * Errors and the back action reach the activity through LiveData observers. onPause cancels a
 * running calculation and records that it did, and onResume restarts it only in that case.
 */
package com.telnelix.fsclient_android.activities.product

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.callbacks3.ErrorConsumer
import app.callbacks3.ProductViewModelFactory
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.databinding.ActivityProductBinding
import com.telnelix.fsclient_android.entities.Product
import com.telnelix.fsclient_android.utilities.BaseViewModelFactory
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.observeNew

class ProductActivity : BaseActivity() {

    private lateinit var viewModel: ProductViewModel
    private lateinit var binding: ActivityProductBinding
    private var restartCalculation = false

    companion object {
        const val defaultFlag = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws, ending onCreate, if the extra is missing or is not a Product.
        val product = intent.getSerializableExtra("product") as Product

        val loanBtnVisibility = PreferencesSettings.getLoanVisibility(this) ?: false
        val visibilityMessage = PreferencesSettings.getLoanVisibilityMessage(this) ?: ""
        val ru = PreferencesSettings.getCommonRef(this)?.currency_str




        // On recreation, such as after rotation, the stored ViewModel is returned and the factory
        // and its arguments are not used again.
        viewModel = ViewModelProviders.of(
            this,
            BaseViewModelFactory(
                ProductViewModelFactory(product, loanBtnVisibility, visibilityMessage,
                    ru, this)
            )
        ).get(ProductViewModel::class.java)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_product)
        binding.model = viewModel
        binding.executePendingBindings()

        // This also runs after recreation, so a retained ViewModel recalculates with the amount
        // and period already chosen.
        viewModel.calculateProduct(this)


        viewModel.errorObser.observeNew(this, ErrorConsumer(this, defaultFlag))
        // Plain observe hands the last value to any new observer, so a backAction set before a
        // recreation also reaches the new activity.
        viewModel.backAction.observe(this, ErrorConsumer(this, defaultFlag + 1))
    }

    override fun onPause() {
        super.onPause()
        // This cancels only the latest request, and onResume restarts it if it was still running.
        restartCalculation = viewModel.disposable?.isDisposed == false
        viewModel.disposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared first, so a later resume recalculates only if onPause again found a
        // live request.
        if (restartCalculation) {
            restartCalculation = false
            viewModel.calculateProduct(this)
        }
    }
}
