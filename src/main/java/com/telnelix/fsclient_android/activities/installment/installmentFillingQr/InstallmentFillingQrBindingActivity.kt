package com.telnelix.fsclient_android.activities.installment.installmentFillingQr

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import app.callbacks2.ObserverWrapper
import app.clicks.ActivityClickListener
import app.clicks.BindingInflaterFunction
import app.clicks.InstallmentFillingQrCallback
import app.clicks.InstallmentQrClickListener
import app.dispatch.DispatchingLambda
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.installment.installmentMyProduct.InstallmentMyProductBindingActivity
import com.telnelix.fsclient_android.base.BaseBindingActivity
import com.telnelix.fsclient_android.base.showAlert
import com.telnelix.fsclient_android.databinding.ActivityInstallmentFillingQrBinding
import com.telnelix.fsclient_android.entities.GoodsList
import com.telnelix.fsclient_android.entities.MyProduct
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.observeNew

/**
 * The shop agent fills in a sale (category, sum, receipt code) and issues its QR: the categories
 * and the agent's goods load on start; goods chosen from that list go into the basket with a count,
 * and a basket with goods sets the sum and is issued as the QR's basket. A created QR opens
 * InstallmentQrBindingActivity.
 */
class InstallmentFillingQrBindingActivity :
    BaseBindingActivity<ActivityInstallmentFillingQrBinding>(BindingInflaterFunction.instance) {

    val viewModel: Lazy<InstallmentFillingQrViewModel> = lazy {
        ViewModelProvider(this).get(InstallmentFillingQrViewModel::class.java)
    }

    /**
     * The goods picked for the next basket line.
     */
    var chosen: MyProduct? = null

    val basketAdapter = InstallmentFillingAdapter {
        viewModel.value.basket.goodsList.remove(it)
        showBasket()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mcId = PreferencesSettings.getMcId(this) ?: 0L
        val token = PreferencesSettings.getToken(this) ?: ""

        binding.backBtn.setOnClickListener(ActivityClickListener(0, this))
        binding.genarateQrButton.setOnClickListener(InstallmentQrClickListener(binding, this, token, mcId))
        binding.myProductButton.setOnClickListener {
            startActivity(Intent(this, InstallmentMyProductBindingActivity::class.java))
        }

        viewModel.value.categoryItemsLiveData.observe(this, ObserverWrapper(0, InstallmentFillingQrCallback(this, this, 0)))
        viewModel.value.qrLiveData.observeNew(this, ObserverWrapper(1, InstallmentFillingQrCallback(this, this, 1)))
        viewModel.value.progressLiveData.observe(this, ObserverWrapper(3, DispatchingLambda(3, this)))
        viewModel.value.getCategory(token, mcId)

        binding.recyclerViewFilling.adapter = basketAdapter
        binding.search.setOnClickListener { chooseGoods() }
        binding.addProductToOrder.setOnClickListener { addToBasket() }
        binding.sumSckidEdit.doAfterTextChanged { showBasket() }
        binding.installmentEdit.doAfterTextChanged { showBasket() }
        showBasket()
    }

    /**
     * The agent's goods load again on return, so goods added under "My goods" can be chosen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.value.getGoods(PreferencesSettings.getToken(this) ?: "", PreferencesSettings.getMcId(this) ?: 0L)
    }

    /**
     * Lists the agent's goods; the one tapped fills the line's name, unit, unit price and a count of 1.
     */
    fun chooseGoods() {
        val goods = viewModel.value.goodsLiveData.value.orEmpty()
        if (goods.isEmpty()) {
            showAlert(getString(R.string.basket_no_goods))
            return
        }
        AlertDialog.Builder(this)
            .setTitle(R.string.basket_choose_goods)
            .setItems(goods.map { "${it.NAME} - ${it.UNITPRICE} ${getString(R.string.som)}" }.toTypedArray()) { _, which ->
                val item = goods[which]
                chosen = item
                binding.titleFilling.text = item.NAME
                binding.unitEdit.setText(item.UNITTYPE.orEmpty())
                binding.unitSumEdit.setText("${item.UNITPRICE ?: 0}")
                binding.countFillingEdit.setText("1")
            }
            .show()
    }

    fun addToBasket() {
        val item = chosen
        val count = binding.countFillingEdit.text.toString().toIntOrNull() ?: 0
        if (item == null) {
            showAlert(getString(R.string.basket_choose_goods))
        } else if (count <= 0) {
            showAlert(getString(R.string.basket_count_empty))
        } else {
            viewModel.value.basket.goodsList.add(
                GoodsList(item.BARCODE?.toString(), item.NAME, count, binding.unitEdit.text.toString(),
                    binding.unitSumEdit.text.toString().toIntOrNull() ?: item.UNITPRICE ?: 0)
            )
            chosen = null
            binding.titleFilling.text = ""
            binding.countFillingEdit.setText("")
            showBasket()
        }
    }

    /**
     * Shows the basket's lines, count and total; with goods in it, the sum to pay is the total less
     * the discount and the prepayment.
     */
    fun showBasket() {
        val basket = viewModel.value.basket
        val total = basket.goodsList.sumOf { (it.qty ?: 0) * (it.unitPrice ?: 0) }
        basket.amountTotal = total
        basket.discount = binding.sumSckidEdit.text.toString().toIntOrNull() ?: 0
        basket.prepayment = binding.installmentEdit.text.toString().toIntOrNull() ?: 0
        basketAdapter.lines = basket.goodsList
        basketAdapter.notifyDataSetChanged()
        binding.countLabel.text = getString(R.string.basket_count, basket.goodsList.size)
        binding.allSumLabel.text = "$total ${getString(R.string.som)}"
        binding.sumAllEdit.setText("$total")
        if (basket.goodsList.isNotEmpty()) {
            binding.discountLabel.setText("${maxOf(0, total - (basket.discount ?: 0) - (basket.prepayment ?: 0))}")
        }
    }
}
