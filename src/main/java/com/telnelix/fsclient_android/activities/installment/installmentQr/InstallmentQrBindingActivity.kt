/*
 * Shows a QR code built from the intent's QR string together with the order details, then checks
 * the payment state over and over from the main thread through InstallmentQrStateRunnable. The
 * first check is posted 3 seconds after creation and removed in onDestroy. StateCallback posts a
 * second runnable with tag 1 when the server reports a non-zero state. SaleResultCallback passes
 * the payment details on to SaleResultActivity. CancelLoanCallback shows the cancel result and
 * closes the progress dialog that the cancel action opened.
 */
package com.telnelix.fsclient_android.activities.installment.installmentQr

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import app.installment.qr.InstallmentQrActionClickListener
import app.installment.qr.InstallmentQrStateRunnable
import app.installment.qr.QrBindingInflater
import app.network.errors.DialogClickListener
import app.network.errors.DialogDismissListener

import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.installment.installmentSale.InstallmentSaleBindingActivity
import com.telnelix.fsclient_android.activities.installment.saleResult.SaleResultActivity
import com.telnelix.fsclient_android.base.BaseBindingActivity
import com.telnelix.fsclient_android.base.showAlert
import com.telnelix.fsclient_android.databinding.ActivityInstallmentQrBinding
import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.entities.CanselLoan
import com.telnelix.fsclient_android.entities.GetStateModel
import com.telnelix.fsclient_android.entities.QrDetailInfo

import net.glxn.qrgen.android.QRCode

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InstallmentQrBindingActivity : BaseBindingActivity<ActivityInstallmentQrBinding>(QrBindingInflater) {

    override fun onBackPressed() {
        // Starts the sale screen without finishing this one or calling super, so this activity
        // stays on the back stack.
        startActivity(Intent(this, InstallmentSaleBindingActivity::class.java))
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * The pending state check; it is kept in a field so that onDestroy can remove exactly this
     * instance from the handler.
     */
    var runnable: Runnable? = null
    var handler: Handler = Handler(Looper.getMainLooper())
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tag 0 marks the runnable created at startup; StateCallback creates a separate one with
        // tag 1.
        this.runnable = InstallmentQrStateRunnable(this, 0)
        binding.qrCode.setImageBitmap(
            QRCode.from(this.intent.getStringExtra("QR"))
                .withSize(1000, 1000)
                .bitmap()
        )
        // A missing MP_ID shows as 0 because INITIAL_VALUE is the default.
        binding.number.text = getString(R.string.material_order_number) + intent.getIntExtra("MP_ID", InstallmentQrBindingActivity.INITIAL_VALUE)
        // The total comes in as a string and gets a fixed currency suffix written in the code, not
        // taken from resources.
        binding.textView6.text =  getString(R.string.material_total) + intent.getStringExtra("TOTAL") + " сом"
        binding.categoryTV.text = intent.getStringExtra("category")
        binding.count.text = getString(R.string.material_counting_number) + intent.getStringExtra("NO_AGENT")
        binding.backBtn.setOnClickListener(InstallmentQrActionClickListener(this, 0))
        binding.fillingQrButton.setOnClickListener(InstallmentQrActionClickListener(this, 1))
        binding.cansel.setOnClickListener(InstallmentQrActionClickListener(this, 2))

        // Removing before posting keeps at most one pending copy of this runnable instance in the
        // handler queue.
        runnable?.let {
            handler.removeCallbacks(it)
        }
        runnable?.let {
            // The first state check runs 3000 ms after creation, not right away.
            handler.postDelayed(it, 3000)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the runnable held in the field is removed; runnables that StateCallback posted
        // through its own Handler are not touched.
        this.runnable?.let {
            handler.removeCallbacks(it)
        }
    }

    /**
     * Обработчик ответа о состоянии оплаты. При ненулевом состоянии
     * передаёт дальнейшую обработку в главный поток.
     */
    class StateCallback(private val activity: InstallmentQrBindingActivity) : Callback<GetStateModel> {

        override fun onResponse(call: Call<GetStateModel>, response: Response<GetStateModel>) {
            // Taken together, the two checks mean that only a non-null, non-zero result posts the
            // tag 1 runnable: result 2 posts it, while 0 or null posts nothing.
            if (response.body()?.result == null || response.body()?.result != 0) {
                if (response.body()?.result != null) {
                    Handler(Looper.getMainLooper()).post(InstallmentQrStateRunnable(activity, 1))
                }
            }

            // The state is logged even when it is missing, in which case the text is "null".
            Log.d("Title: test", response.body()?.result.toString())
        }
        /**
         * Failures are ignored, so a failed check neither posts anything nor shows a message.
         */
        override fun onFailure(call: Call<GetStateModel>, t: Throwable)  = Unit
    }

    /**
     * Обработчик получения результата оплаты. Передаёт данные результата
     * на экран SaleResultActivity.
     */
    class SaleResultCallback(private val activity: InstallmentQrBindingActivity) : Callback<ApiResponseData<QrDetailInfo, Any>> {

        override fun onResponse(call: Call<ApiResponseData<QrDetailInfo, Any>>, response: Response<ApiResponseData<QrDetailInfo, Any>>)  {
            val intent = Intent(activity, SaleResultActivity::class.java)
            response.body()?.result?.let {
                // MP_ID from this screen's intent is passed on under the key MPID, with 0 if it is
                // missing.
                intent.putExtra("MPID", activity.intent.getIntExtra("MP_ID", INITIAL_VALUE))
                intent.putExtra("MPAMOUNT", it.MPAMOUNT)
                intent.putExtra("MPSTATUS", it.MPSTATUS)
                intent.putExtra("MPDATETIME", it.MPDATETIME)
                intent.putExtra("MPNAMEMAGAZIN", it.MPNAMEMAGAZIN)
                // The next screen starts only when the response has a result; otherwise nothing
                // happens.
                activity.startActivity(intent)
            }
        }

        override fun onFailure(call: Call<ApiResponseData<QrDetailInfo, Any>>, t: Throwable)  = Unit
    }

    /**
     * При успешной отмене оплаты выводит диалоговое поле с сообщением,
     * иначе показывает текст ошибки.
     */
    class CancelLoanCallback(private val activity: InstallmentQrBindingActivity) : Callback<ApiResponseData<CanselLoan, Any>> {
        override fun onFailure(call: Call<ApiResponseData<CanselLoan, Any>>, t: Throwable) {
            activity.progress.dismiss()
        }

        override fun onResponse(call: Call<ApiResponseData<CanselLoan, Any>>, response: Response<ApiResponseData<CanselLoan, Any>>) {
            val result = response.body()?.result
            // A null result also falls through to the else branch, because a null IS_CANCELLED is
            // not equal to 1.
            if (result?.IS_CANCELLED == 1) {
                val builder = AlertDialog.Builder(activity)
                with(builder) {
                    setTitle(R.string.material_cansel_title)
                    setMessage(R.string.message_canceled)
                    // The dismiss listener and the OK button both get the activity with tag 1, so
                    // closing the dialog either way goes to the same shared handlers.
                    setOnDismissListener(DialogDismissListener(activity, 1))
                    setPositiveButton(R.string.material_ok, DialogClickListener(1, activity))
                    show()
                }
            } else {
                // The server's ERROR_TXT is shown when present, and the default error string
                // otherwise.
                val errorMessage = response.body()?.result?.ERROR_TXT ?: activity.getString(R.string.material_error_default)
                showAlert(activity, errorMessage)
            }
            // The progress dialog is dismissed after both branches, just as in onFailure, so it
            // never stays open after a reply.
            activity.progress.dismiss()
        }
    }
}
