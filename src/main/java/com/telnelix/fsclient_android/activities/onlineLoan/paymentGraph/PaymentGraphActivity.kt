/*
 * Shows a list of loan payments passed in through the launching Intent. onCreate creates the
 * adapter, binds it to the layout, wires the back button, and then fills the adapter from the
 * "payments" extra.
 */
package com.telnelix.fsclient_android.activities.onlineLoan.paymentGraph

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.activities.onlineLoan.paymentGraph.recyclerView.PaymentGraphRVAdapter
import com.telnelix.fsclient_android.activities.onlineLoan.paymentGraph.recyclerView.PaymentGraphRVListener
import com.telnelix.fsclient_android.databinding.ActivityPaymentGraphBinding
import com.telnelix.fsclient_android.entities.OnlineAppDataPayment
import app.settings.logout.BackClickListener

class PaymentGraphActivity : BaseActivity() {

  lateinit var binding : ActivityPaymentGraphBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val adapter = PaymentGraphRVAdapter()
    // Inflating the layout has to come before the adapter and back button assignments below, which
    // reach their views through this binding.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_graph)
    binding.adapter = adapter

    binding.backBtn.setOnClickListener(BackClickListener(18, this))
    binding.executePendingBindings()

    // When the extra is missing or is not an ArrayList, getItems returns null, setData is skipped
    // and the list stays empty.
    getItems()?.let {
      adapter.setData(it, object : PaymentGraphRVListener {
        override fun onLoanClicked(loan: OnlineAppDataPayment) {}
      })
    }
  }

  private fun getItems() = intent.getSerializableExtra("payments") as? ArrayList<OnlineAppDataPayment>

  companion object {
    const val defaultIndex = 0
  }
}
