/*
 * Shows the result of an installment payment: it fills the labels from a JSON string passed in the
 * intent, then asks the server for the client's credit limit and fills one more label. Buttons get
 * shared click listeners built from this activity and an integer tag, so the tag decides what each
 * button does. The progress dialog is shown before the limit request and dismissed in both the
 * success and the failure callback. shere draws the view with id item into an image and shares it,
 * and CancelCallback writes a cancel reply back into this activity's status label.
 */
package com.telnelix.fsclient_android.activities.installment.installmentPayResult

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.ViewGroup

import app.click.TaggedClickListener
import app.installment.payresult.PayResultBindingInflater
import app.installment.payresult.PayResultClickListener

import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.installment.installmentMyProduct.InstallmentMyProductApiClient
import com.telnelix.fsclient_android.activities.main.ResultLoanDialog
import com.telnelix.fsclient_android.base.BaseBindingActivity
import com.telnelix.fsclient_android.base.showAlert
import com.telnelix.fsclient_android.databinding.ActivityInstallmentPayResultBinding
import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.entities.CreditLimit
import com.telnelix.fsclient_android.entities.ResultCanselModel
import com.telnelix.fsclient_android.utilities.PreferencesSettings

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InstallmentPayResultBindingActivity : BaseBindingActivity<ActivityInstallmentPayResultBinding>(PayResultBindingInflater) {


    /**
     * Back presses only write a log line and never call super, so the user leaves this screen only
     * through its buttons.
     */
    override fun onBackPressed() {
        Log.d("onBackPressed","not enable")
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val strTest = this.intent.getStringExtra("JSON_RES")
        // Each getString below throws JSONException if its key is absent, so the sender must put
        // every one of these keys into JSON_RES.
        val jsonArray = JSONObject(strTest)

        binding.typeOperation.text = jsonArray.getString("operation_type")
        binding.numberOperation.text = jsonArray.getString("operation_no")
        binding.paynameOperation.text = jsonArray.getString("client_name")
        binding.shopnameOperation.text = jsonArray.getString("seller_name")
        binding.dateOperation.text = jsonArray.getString("operation_date")
        binding.statusOperation.text = jsonArray.getString("operation_status")
        binding.category.text= intent.getStringExtra("CATEGORY")
        // The amount is shown as the raw JSON string followed by a space and the currency string,
        // with no number formatting.
        binding.sumOperation.text = jsonArray.getString("amount") + " " + getString(R.string.currency)

        binding.canselOperation.setOnClickListener(PayResultClickListener(this, 0))
        binding.closeBottomBottom.setOnClickListener(PayResultClickListener(this, 1))
        // Unlike the other buttons, this one also gets the parsed JSON object, so its listener can
        // use the operation data.
        binding.closeBottom.setOnClickListener(TaggedClickListener(5, this, jsonArray))
        binding.docs.setOnClickListener(PayResultClickListener(this, 2))
        binding.backToMain.setOnClickListener(PayResultClickListener(this, 3))
        binding.payOther.setOnClickListener(PayResultClickListener(this, 4))
        binding.share.setOnClickListener(PayResultClickListener(this, 5))


        // If nothing is stored, the request still goes out, with mcId 0 and an empty token.
        val mcId = PreferencesSettings.getMcId(this) ?: 0L;
        val token = PreferencesSettings.getToken(this) ?: "";
        progress.show()
        val registerResponseCall = InstallmentMyProductApiClient().createRetrofit().getCreditLimit(token, mcId)

        registerResponseCall.enqueue(object : Callback<ApiResponseData<CreditLimit, Any>> {
            override fun onFailure(
                call: Call<ApiResponseData<CreditLimit, Any>>,
                t: Throwable
            ) {
                // On a network failure the credit limit label keeps its layout text.
                progress.dismiss()
            }
            override fun onResponse(call: Call<ApiResponseData<CreditLimit, Any>>, response: Response<ApiResponseData<CreditLimit, Any>>) {
                // A missing body or result skips the label update, but the progress dialog is
                // still dismissed below.
                response.body()?.result?.let {
                    // The elvis operator binds tighter than the comparison, so a null AMOUNT
                    // counts as 0: null or 0 gives the no-credit text, while 1500 gives "1500"
                    // plus the currency.
                    if (it.AMOUNT ?:0 > 0) {
                        binding.creditLimit.text = "${it.AMOUNT} ${getString(R.string.currency)}"
                    } else {
                        binding.creditLimit.setText(R.string.material_no_credit)
                    }
                }
                progress.dismiss()
            }
        })
    }



    /**
     * Сохраняет снимок квитанции в галерею и открывает выбор приложения, чтобы поделиться им.
     */
    fun shere() {

        // The bitmap takes the view's current size, so the view must already be laid out;
        // Bitmap.createBitmap throws if its width or height is 0.
        val v1: View = findViewById<View>(R.id.item) as ViewGroup
        val bitmap: Bitmap =
            Bitmap.createBitmap(v1.width, v1.height, Bitmap.Config.ARGB_8888)


        val canvas = Canvas(bitmap)
        v1.draw(canvas)



        val share = Intent(Intent.ACTION_SEND)
        share.type = "image/jpeg"
        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, "title")
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")


        // The MediaStore insert returns the content URI that the JPEG is written to and that is
        // later passed as the shared stream; it may be null.
        val uri = contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            values
        )

        try {

            val outstream = uri?.let { contentResolver.openOutputStream(it) }
            if (outstream != null) {
                // Quality 100 is the highest JPEG setting, so the shared image keeps as much
                // detail as the format allows.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outstream)
            }
            outstream?.close()
        } catch (e: Exception) {
            // A failed write is only printed, and the chooser below still opens with the same URI.
            System.err.println(e.toString())
        }
        share.putExtra(Intent.EXTRA_STREAM, uri)
        startActivity(Intent.createChooser(share, getString(R.string.Shere)))
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Обработчик ответа на запрос отмены оплаты.
     * Показывает диалог с результатом, при успешной отмене обновляет статус операции.
     */
    class CancelCallback(private val activity: InstallmentPayResultBindingActivity) : Callback<ApiResponseData<ResultCanselModel, Any>> {
        /**
         * A network failure shows nothing and leaves the status label unchanged.
         */
        override fun onFailure(call: Call<ApiResponseData<ResultCanselModel, Any>>, t: Throwable)  {
        }

        override fun onResponse(call: Call<ApiResponseData<ResultCanselModel, Any>>, response: Response<ApiResponseData<ResultCanselModel, Any>>) {
            response.body()?.result?.let {
                ResultLoanDialog(activity, it).show(activity.supportFragmentManager, "ResultLoanDialog")

                // Only IS_CANCELLED equal to 1 changes the status label; any other value just
                // leaves the dialog as the only feedback.
                if (it.IS_CANCELLED == 1)  {
                    activity.binding.statusOperation.setText(R.string.material_status_ready)
                }
            }


            // This check is separate from the block above, so a null body or null result gives a
            // generic error alert and no result dialog.
            if (response.body()?.result == null) {
                showAlert(
                    activity,
                    activity.getString(R.string.material_error_default)
                )
            }

        }
    }



}
