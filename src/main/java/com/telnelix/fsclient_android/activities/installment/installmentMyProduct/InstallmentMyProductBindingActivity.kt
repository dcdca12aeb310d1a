/*
 * Screen where the merchant manages the local goods list: a barcode is typed or comes back from a
 * scan, the view model looks it up, and the add form is shown and filled so the product can be
 * saved. Saved goods appear through InstallmentMyProductAdapter and are deleted after a
 * confirmation dialog. All server work goes through InstallmentMyProductViewModel, and this
 * activity only observes its LiveData and switches layouts between visible and gone. Store id and
 * token are read from PreferencesSettings, with 0 or an empty string as fallbacks. onCreate wires
 * views, registers observers and finally requests the goods list.
 */
package com.telnelix.fsclient_android.activities.installment.installmentMyProduct

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import java.util.Locale

import androidx.activity.viewModels

import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.base.BaseBindingActivity
import com.telnelix.fsclient_android.base.toEditable
import com.telnelix.fsclient_android.databinding.ActivityInstallmentMyProductBinding
import com.telnelix.fsclient_android.entities.MyProduct
import com.telnelix.fsclient_android.utilities.PreferencesSettings

import com.sdsmdg.tastytoast.TastyToast

class InstallmentMyProductBindingActivity : BaseBindingActivity<ActivityInstallmentMyProductBinding>(ActivityInstallmentMyProductBinding::inflate) {

    /**
     * The viewModels delegate ties the view model to this activity, so it survives configuration
     * changes.
     */
    private val viewModel by viewModels<InstallmentMyProductViewModel>()
    /**
     * The row delete callback is this activity's dialog method, so tapping delete asks for
     * confirmation first.
     */
    private val productAdapter = InstallmentMyProductAdapter(this::onCreateDeleteDialog)

    @SuppressLint("NotifyDataSetChanged")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getBinding().myProductRecyclerView.adapter = productAdapter

        // The save handler compares the selected text with unitType[1] to unitType[3], and the
        // found-product observer selects positions 1 to 3, so this list's order must match
        // unitType.
        getBinding().unitSpinner.adapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, viewModel.getUnitData())

        getBinding().backBtn.setOnClickListener {
            finish()
        }

        getBinding().searchQr.setOnClickListener {
            viewModel.search(
                PreferencesSettings.getMcId(this)?: 0,
                PreferencesSettings.getToken(this)?: "",
                getBinding().qrEditText.text.toString(),
            )
        }

        getBinding().allProduct.setOnClickListener {
            getBinding().addProductLayout.visibility = View.GONE
            getBinding().addProductLayoutTopMarging.visibility = View.GONE
            getBinding().allProductLayout.visibility = View.VISIBLE
        }

        getBinding().saveNewProduct.setOnClickListener {
            // The price text is parsed as Double and truncated, e.g. "1500.75" gives 1500; empty
            // or unparsable text gives 0.
            val energyPoints = viewModel.getEnergyPoint(((getBinding().sumNewProduct.text.toString().toDoubleOrNull()?: 0.0)).toInt())
            // Unlike the search call, the token is passed without a fallback and may be null, and
            // an unparsable price is passed as null.
            viewModel.addNewProduct(
                PreferencesSettings.getMcId(this)?: 0L,
                PreferencesSettings.getToken(this),
                getBinding().qrEditText.text.toString(),
                getBinding().nameNewProduct.text.toString(),
                getBinding().sumNewProduct.text.toString().toDoubleOrNull(),
                when (getBinding().unitSpinner.selectedItem as String? ?: viewModel.unitType[0]) {
                    viewModel.unitType[1] -> {
                        viewModel.unitLarge
                    }

                    viewModel.unitType[2] -> {
                        viewModel.unitMiddle
                    }

                    viewModel.unitType[3] -> {
                        viewModel.unitSmall
                    }

                    else -> {
                        viewModel.unitSmall
                    }
                },
                energyPoints
            )
        }

        getBinding().myProductBarCodeScanButton.setOnClickListener{
            val intent = Intent(Intent.ACTION_CAMERA_BUTTON)
            // Request code 303 links this launch to the branch in onActivityResult.
            this.startActivityForResult(intent, 303)
        }

        // Each status view is shown or hidden together with its TopMarging spacer. FOUND shows the
        // title and the add form, NOT_FOUND shows only the add form, and NORMAL hides both.
        viewModel.getSearchStatusLiveData().observe(this, {
            when (it) {
                InstallmentMyProductViewModel.SearchStatus.FOUND -> {
                    getBinding().productTitleStatus.visibility = View.VISIBLE
                    getBinding().productTitleStatusTopMarging.visibility = View.VISIBLE
                    getBinding().addProductLayout.visibility = View.VISIBLE
                    getBinding().addProductLayoutTopMarging.visibility = View.VISIBLE
                }

                InstallmentMyProductViewModel.SearchStatus.NORMAL -> {
                    getBinding().productTitleStatus.visibility = View.GONE
                    getBinding().productTitleStatusTopMarging.visibility = View.GONE
                    getBinding().addProductLayout.visibility = View.GONE
                    getBinding().addProductLayoutTopMarging.visibility = View.GONE
                }

                InstallmentMyProductViewModel.SearchStatus.NOT_FOUND -> {
                    getBinding().productTitleStatus.visibility = View.GONE
                    getBinding().productTitleStatusTopMarging.visibility = View.GONE
                    getBinding().addProductLayout.visibility = View.VISIBLE
                    getBinding().addProductLayoutTopMarging.visibility = View.VISIBLE
                }
            }
        })

        // On a failed lookup the hint and the add form are shown and the barcode field is cleared,
        // so the product can be entered by hand.
        viewModel.getError().observe(this, {
            getBinding().productDescriptionStatus.visibility = View.VISIBLE
            getBinding().productDescriptionStatus.text =
                getString(R.string.product_search_description).toEditable()
            getBinding().addProductLayout.visibility = View.VISIBLE
            getBinding().addProductLayoutTopMarging.visibility = View.VISIBLE
            getBinding().qrEditText.text = null
        })

        // Shows the server's message, then clears every input and hides the form through
        // resetForm.
        viewModel.getErrorText().observe(this, {
            TastyToast.makeText(this,it, TastyToast.LENGTH_LONG, TastyToast.ERROR)
            resetForm()
        })
        viewModel.getProgressLiveData().observe(this, {
            if (it) getBinding().progress.visibility = View.VISIBLE else getBinding().progress.visibility = View.GONE
        })
        // An empty list hides the list layout and opens the add form; a non-empty list shows the
        // list and hides the form and status views. In both cases the adapter gets the list and is
        // fully refreshed.
        viewModel.getMyProductLiveData().observe(this, {
            if (it.isEmpty()){
                getBinding().allProductLayout.visibility = View.GONE
                getBinding().addProductLayout.visibility = View.VISIBLE
                productAdapter.myProducts = it
                productAdapter.notifyDataSetChanged()
            } else {
                getBinding().allProductLayout.visibility = View.VISIBLE
                getBinding().addProductLayout.visibility = View.GONE
                getBinding().addProductLayoutTopMarging.visibility = View.GONE
                getBinding().productTitleStatus.visibility = View.GONE
                getBinding().productTitleStatusTopMarging.visibility = View.GONE
                getBinding().productDescriptionStatus.visibility = View.GONE
                productAdapter.myProducts = it
                productAdapter.notifyDataSetChanged()
            }
        })
        viewModel.getFindSearchLiveData().observe(this,  {
            // The form is filled only when the found product has a name; otherwise nothing
            // changes.
            if (!it.NAME.isNullOrEmpty()) {
                getBinding().addProductLayout.visibility = View.VISIBLE
                getBinding().addProductLayoutTopMarging.visibility = View.VISIBLE
                getBinding().productTitleStatus.visibility = View.VISIBLE
                getBinding().productTitleStatusTopMarging.visibility = View.VISIBLE
                getBinding().productTitleStatus.text = it.NAME.orEmpty().toEditable()
                getBinding().productDescriptionStatus.visibility = View.GONE
                getBinding().nameNewProduct.setText(it.NAME.orEmpty().toEditable())
                // The price is formatted with two decimals and a dot separator, e.g. 1500
                // becomes "1500.00".
                getBinding().sumNewProduct.setText(String.format(Locale.US, "%.2f", it.UNITPRICE.toString().toDouble()).toEditable())
                // Matches the product's unit back to spinner positions: large to 1, middle to 2,
                // small or any other value to 3; true animates the change.
                getBinding().unitSpinner.setSelection(
                    when (it.UNITTYPE) {
                        viewModel.unitLarge -> 1
                        viewModel.unitMiddle -> 2
                        viewModel.unitSmall -> 3
                        else -> 3
                    }, true
                )
            }
        })
        // Loads the saved goods once at startup, after all observers are registered.
        viewModel.getListGoods(
            PreferencesSettings.getMcId(this) ?: 0,
            PreferencesSettings.getToken(this) ?: ""
        )
    }

    /**
     * Clears the three text inputs and hides the search and add-form views, leaving the list
     * layout as it is.
     */
    private fun resetForm() {
        getBinding().qrEditText.text = "".toEditable()
        getBinding().nameNewProduct.text = "".toEditable()
        getBinding().sumNewProduct.text = "".toEditable()
        getBinding().productDescriptionStatus.visibility = View.GONE
        getBinding().productTitleStatus.visibility = View.GONE
        getBinding().addProductLayoutTopMarging.visibility = View.GONE
        getBinding().addProductLayout.visibility = View.GONE
        getBinding().productTitleStatusTopMarging.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 303 is the barcode scan request
        if (requestCode == 303) {
            // Only the presence of result data is checked, not resultCode; a null intent is
            // ignored.
            if (data != null) {
                // The scanned value is both shown and searched; if the BarCode extra is missing,
                // the field is set to null and the search gets an empty string.
                getBinding().qrEditText.text = data.getStringExtra("BarCode")?.toEditable()

                viewModel.search(
                    PreferencesSettings.getMcId(this)?: 0,
                    PreferencesSettings.getToken(this) ?: "",
                    data.getStringExtra("BarCode")?: ""
                )
            }
        }
    }

    /**
     * Called from each adapter row and shows the product name in the question.
     */
    fun onCreateDeleteDialog(product: MyProduct) {
        val alertDialog = AlertDialog.Builder(this)
        // The button labelled with R.string.yes is the negative button and deletes by
        // MCL_GOODS_ID, while the cancel-labelled button only dismisses the dialog.
        alertDialog.setTitle(getString(R.string.deleting))
            .setMessage(getString(R.string.text_question) + " " + product.NAME)
            .setPositiveButton(R.string.cancel) { dialogInterface, _ ->
                dialogInterface.cancel()
            }
            .setNegativeButton(R.string.yes) { _, _, ->
                viewModel.deleteProduct(product.MCL_GOODS_ID)
            }
        alertDialog.create().show()
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
