/*
 * Shows the installment purchase screen for a scanned QR code and submits the loan request.
 * Loading is a chain of calls, each started from the previous callback: getData resolves the
 * scanner value into idInfo, send fills the purchase fields and total, getCreditLimit shows the
 * limit, and getCalculate fetches the monthly payment. Later releases of either seek bar rerun
 * getCalculate, and pay submits idInfo, total and the chosen months. It then routes the outcome to
 * a dialog, ErrorActivity or the result screen. The shared `progress` indicator is shown before
 * and dismissed after each request.
 */
package com.telnelix.fsclient_android.activities.installment.installmentPay

import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.SeekBar
import android.widget.TextView
import compat.HtmlHelper
import app.network.errors.DialogClickListener
import helpers.DialogDismissListener
import app.network.errors.InstallmentPayClickListener
import app.network.errors.InstallmentPayInflater
import helpers.SeekBarSetup
import com.google.gson.Gson
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.ErrorActivity
import com.telnelix.fsclient_android.activities.installment.installmentMyProduct.InstallmentMyProductApiClient
import com.telnelix.fsclient_android.activities.installment.installmentPayResult.InstallmentPayResultBindingActivity
import com.telnelix.fsclient_android.activities.main.LoanErrorDialog
import com.telnelix.fsclient_android.activities.main.ResultLoanPayDialog
import com.telnelix.fsclient_android.apiClient.GsonStatus
import com.telnelix.fsclient_android.base.BaseBindingActivity
import com.telnelix.fsclient_android.databinding.ActivityInstallmentPayBinding
import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.entities.CreditLimit
import com.telnelix.fsclient_android.entities.LandingProcess
import com.telnelix.fsclient_android.entities.MouthlePayment
import com.telnelix.fsclient_android.entities.QrDetailInfo
import com.telnelix.fsclient_android.entities.QrModelResult
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.errorConverter
import com.telnelix.fsclient_android.utilities.showInfoDialog
import com.telnelix.fsclient_android.widget.TextViewUtils
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

class InstallmentPayBindingActivity : BaseBindingActivity<ActivityInstallmentPayBinding>(
    InstallmentPayInflater.INFLATER
) {

    /**
     * Holds the parsed mp_id from getData; pay sends it, so it stays 0 until that response
     * arrives.
     */
    var idInfo = 0
    /**
     * Kept as text from the server amount and converted with toInt in getCalculate and pay; it
     * stays "0" until send's response arrives.
     */
    var total = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.cansel.setOnClickListener(InstallmentPayClickListener(this,0))
        binding.backBtn.setOnClickListener(InstallmentPayClickListener(this,1))
        binding.docsOpen.text = getText(R.string.this_credit_provas)
        binding.docsOpen.setOnClickListener(InstallmentPayClickListener(this,2))
        binding.confirmInstallment.setOnClickListener(InstallmentPayClickListener(this,3))


        // The data requests start before the seek bars are set up, but their responses are handled
        // later on the main thread.
        getData()
        // Progress is set before max while max is still the default; 6 and 15 fit the later maxima
        // 12 and 20, so both values survive. The listeners are attached only afterwards, so these
        // initial values do not update the mount and day labels.
        binding.seekBar.setProgress(6)
        binding.seekBar2.setProgress(15)
        binding.seekBar.setMax(12)
        binding.seekBar2.setMax(20)

        // Extra seek bar setup only available from API 26
        if (Build.VERSION.SDK_INT >= 26){
            SeekBarSetup.configureMonths(binding.seekBar)
            SeekBarSetup.configureDays(binding.seekBar2)
        }

        binding.seekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // This only relabels the term while dragging; the request is sent once on release, not
            // for every step.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                binding.mount.text = "Сроком на $progress месяцев"
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                getCalculate()


            }

        })

        binding.seekBar2.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                binding.day.text = "Платёж $progress числа каждого месяца"
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            // The day bar's value is not part of the getCalculate request, but releasing it still
            // refreshes the monthly payment.
            override fun onStopTrackingTouch(seekBar: SeekBar?) { getCalculate() }

        })
    }

    /**
     * Renders server HTML into the view with clickable links; a null or empty string leaves the
     * view's current text untouched.
     */
    fun setHtmlText(textView: TextView, html: String?) {
        if (html == null || html.isEmpty()) {
            return
        }
        var result: Spanned? = null
        // HtmlHelper is used from Android N on; older versions fall back to the deprecated
        // Html.fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = HtmlHelper.fromHtml(html)
        } else {
            @Suppress("DEPRECATION")
            result = Html.fromHtml(html)
        }
        textView.text = result
        textView.movementMethod = LinkMovementMethod.getInstance()
        TextViewUtils.stripUnderlines(textView)
    }

    fun getData(){
        // A missing id or token is replaced by 0 and an empty string rather than stopping the
        // request, so the server decides how to reject it.
        val mcId = PreferencesSettings.getMcId(this) ?: 0L
        val token = PreferencesSettings.getToken(this) ?: ""
        val scanner = intent.getStringExtra("SCANNER_VALUE")
        progress.show()

        InstallmentMyProductApiClient().createRetrofit()
            .getQRDetail(token,mcId,scanner)
            .enqueue(object : Callback<ApiResponseData<QrModelResult, Any>>{
                override fun onFailure(
                    call: Call<ApiResponseData<QrModelResult, Any>>,
                    t: Throwable) {
                    errorConverter(this@InstallmentPayBindingActivity, t)
                    progress.dismiss()
                }
                override fun onResponse(
                    call: Call<ApiResponseData<QrModelResult, Any>>,
                    response: Response<ApiResponseData<QrModelResult, Any>>
                ) {
                    progress.dismiss()
                    // JSONTEXT is a JSON string inside the result. Its "mp_id" field is read as a
                    // string and converted to an Int, for example {"mp_id":"42"} gives idInfo 42.
                    if (response.body()?.result?.JSONTEXT?.isNotEmpty() == true){
                        idInfo = JSONObject(response.body()!!.result!!.JSONTEXT!!)
                            .getString("mp_id").toInt()
                        val mes = "Вы хотите купить товар\n" +
                                "ID тр: $idInfo"
                        binding.ids.text = mes
                        // The rest of the loading chain starts only from this successful branch.
                        send(idInfo.toString())

                    } else {
                        // Retrofit gives an error body only for unsuccessful HTTP responses, so a
                        // successful reply with empty JSONTEXT shows nothing here.
                        response.errorBody()?.let {
                            try {
                                // The error body is parsed as GsonStatus to find a message. Any
                                // parse failure is swallowed, and no dialog is shown.
                                val statusError = Gson().fromJson(
                                    it.string(),
                                    GsonStatus::class.java
                                )
                                statusError.error?.message?.let { message ->
                                    this@InstallmentPayBindingActivity.showInfoDialog(message)
                                }
                            } catch (exception: Exception) {
                                null
                            }
                        }

                        progress.dismiss()
                        return
                    }
                }})
    }

    fun send(mpID:String){
        val mcId = PreferencesSettings.getMcId(this) ?: 0L

        val token = PreferencesSettings.getToken(this) ?: ""
        InstallmentMyProductApiClient().createRetrofit()
            .getQRDetailPay(token, mcId, mpID).enqueue(object :
            Callback<ApiResponseData<QrDetailInfo, Any>> {
            override fun onResponse(
                call: Call<ApiResponseData<QrDetailInfo, Any>>,
                response: Response<ApiResponseData<QrDetailInfo, Any>>
            ) {
                // Each field is filled from the same result; total keeps the amount without the
                // currency suffix so it can be converted later.
                response.body()?.result?.let {
                    binding.total.text = "${it.MPAMOUNT} coм"
                    total = "${it.MPAMOUNT}"
                    binding.date.text = it.MPDATETIME
                    binding.category.text = it.MPCATEG
                    binding.idShopman.text = it.MPRECEIPTNO
                    binding.shopman.text = it.MPNAMEMAGAZIN
                }

                // This error dialog is shown only when the body or result is null. DEFAULT_VALUE
                // is passed to the button listener, and the dismissal is handled by
                // DialogDismissListener.
                response.body()?.result ?: AlertDialog.Builder(this@InstallmentPayBindingActivity)
                    .setTitle(R.string.error_txt)
                    .setMessage(R.string.there_is_no_data_for_scanner)
                    .setOnDismissListener(
                        DialogDismissListener(
                            this@InstallmentPayBindingActivity, 0))
                    .setPositiveButton(R.string.ok, DialogClickListener(DEFAULT_VALUE,
                    this@InstallmentPayBindingActivity)).show()


                progress.dismiss()
                // The credit limit is requested whether or not the result above was present, so
                // the chain continues after a missing result.
                getCreditLimit()

            }

            override fun onFailure(call: Call<ApiResponseData<QrDetailInfo, Any>>, t: Throwable) {
                progress.dismiss()
            }
        })
    }

    /**
     * Progress shown here is not dismissed on a successful response; getCalculate shows it again
     * and its callbacks close it.
     */
    private fun getCreditLimit(){
        val mcId = PreferencesSettings.getMcId(this) ?: 0L
        val token = PreferencesSettings.getToken(this) ?: ""
        progress.show()
        InstallmentMyProductApiClient().createRetrofit()
            .getCreditLimit(token,mcId).enqueue(object :
            Callback<ApiResponseData<CreditLimit, Any>> {
            override fun onFailure(call: Call<ApiResponseData<CreditLimit, Any>>, t: Throwable) {
                progress.dismiss()
            }

            override fun onResponse(
                call: Call<ApiResponseData<CreditLimit, Any>>,
                response: Response<ApiResponseData<CreditLimit, Any>>) {
                response.body()?.result?.let {
                    // Only a positive AMOUNT is shown. Null, zero or a negative value show a limit
                    // of 0, and a missing result leaves the label unchanged.
                    if(it.AMOUNT !=null && it.AMOUNT!!>0){
                        val mes = "Мой Лимит: ${it.AMOUNT} сомов"
                        binding.creditLimit.text = mes
                    }else                     {

                        val mes = "Мой Лимит: ${0}"
                        binding.creditLimit.text = mes
                    }
                }
                // This runs for any response, including one with no result, but not on failure.
                getCalculate()
            }
        })
    }

    private fun getCalculate(){
        progress.show()
        val mcId = PreferencesSettings.getMcId(this) ?: 0L
        val token = PreferencesSettings.getToken(this) ?: ""
        // The arguments are the token, mcId, the constant 490, the purchase amount converted from
        // total, and the months from the first seek bar.
        InstallmentMyProductApiClient().createRetrofit()
            .getCalculator(
                token, mcId,490, total.toInt(),
                binding.seekBar.progress
            ).enqueue(
                object : Callback<ApiResponseData<MouthlePayment, Any>> {
                    override fun onResponse(
                        call: Call<ApiResponseData<MouthlePayment, Any>>,
                        response: Response<ApiResponseData<MouthlePayment, Any>>
                    ) {
                        progress.dismiss()
                        response.body()?.let { responseBody ->
                            responseBody.result?.let {
                                // The payment text is shown as the server sent it; a missing body
                                // or result leaves the previous value.
                                binding.credit.text =it.MONTHLY_PAYMENT
                            }
                        }
                    }

                    override fun onFailure(call: Call<ApiResponseData<MouthlePayment, Any>>, t: Throwable) {
                        progress.dismiss()
                    }
                })
    }

    /**
     * Sends the loan request with idInfo, total, the month count and the same constant 490 used by
     * getCalculate. The arguments are in a different order than in getCalculate, with 490 passed
     * last here.
     */
    fun pay() {
        progress.show()
        val mcId = PreferencesSettings.getMcId(this) ?: 0L
        val token = PreferencesSettings.getToken(this) ?: ""

        InstallmentMyProductApiClient().createRetrofit()
            .postLandingProcess(
                token,
                mcId,
                idInfo,
                total.toInt(),
                binding.seekBar.progress,
                490
            ).enqueue(
                object : Callback<ApiResponseData<LandingProcess, Any>> {
                    override fun onResponse(
                        call: Call<ApiResponseData<LandingProcess, Any>>,
                        response: Response<ApiResponseData<LandingProcess, Any>>
                    ) {
                        progress.dismiss()
                        // A null body or result opens ErrorActivity. The dialog checks below are
                        // then skipped because their let blocks do not run.
                        response.body()?.result ?: startActivity(
                            Intent(
                                this@InstallmentPayBindingActivity,
                                ErrorActivity::class.java
                            )
                        )
                        response.body()?.let { responseBody ->
                            responseBody.result?.let {
                                // Status 3 shows the server's error text, 2 shows the result
                                // dialog, and 1 is checked further. Any other value falls through
                                // to the generic error dialog at the end.
                                if (it.RES_STATUS == 3){
                                    LoanErrorDialog(
                                        this@InstallmentPayBindingActivity,
                                        it.ERROR_TXT.toString()
                                    ).show(
                                        this@InstallmentPayBindingActivity.supportFragmentManager,
                                        "LoanErrorDialog"
                                    )
                                    return
                                }

                                if (it.RES_STATUS == 2){
                                    ResultLoanPayDialog(
                                        this@InstallmentPayBindingActivity
                                    ).show(
                                        this@InstallmentPayBindingActivity.supportFragmentManager,
                                        "ResultLoanPayDialog"
                                    )
                                    return
                                }


                                if (it.RES_STATUS == 1){

                                    // A missing JSON_RES is replaced by a JSON object whose status
                                    // is not one of the three accepted values, so it leads to the
                                    // error dialog below.
                                    val mJsonRes = it.JSON_RES ?: "{ \"operation_status\" : \"ошибка\" }"

                                    val operStatus = JSONObject(mJsonRes).getString("operation_status")
                                    // The status is lowercased with Locale.ROOT and matched
                                    // against three Russian phrases meaning in processing,
                                    // successful and pending. For example, "Успешно" becomes
                                    // "успешно", which matches and continues to the result screen.
                                    if (!when (operStatus.lowercase(Locale.ROOT)){
                                            "в обработке" -> true
                                            "успешно" -> true
                                            "в ожидании" -> true
                                            else -> false
                                        }){
                                        LoanErrorDialog(
                                            this@InstallmentPayBindingActivity,
                                            getString(R.string.this_is_not_bakai_scan_qr)
                                        ).show(
                                            this@InstallmentPayBindingActivity.supportFragmentManager,
                                            "LoanErrorDialog"
                                        )

                                        return
                                    }




                                    val intent = Intent(this@InstallmentPayBindingActivity,
                                        InstallmentPayResultBindingActivity::class.java)
                                    // The raw JSON_RES and the displayed category are passed on,
                                    // so the result screen gets the same data the status check
                                    // used.
                                    intent.putExtra("JSON_RES", it.JSON_RES)
                                    intent.putExtra("CATEGORY", binding.category.text.toString())
                                    startActivity(intent)
                                    return
                                }

                                // Reached for any RES_STATUS other than 1, 2 or 3.
                                LoanErrorDialog(this@InstallmentPayBindingActivity,getString(
                                    R.string.this_is_not_bakai_scan_qr)
                                    ).show(
                                    this@InstallmentPayBindingActivity.supportFragmentManager,
                                    "LoanErrorDialog"
                                )

                            }
                        }
                    }

                    override fun onFailure(
                        call: Call<ApiResponseData<LandingProcess, Any>>,
                        t: Throwable
                    ) {
                        progress.dismiss()
                        // Unlike the other requests, a failure here also opens ErrorActivity, not
                        // just closes the progress indicator.
                        startActivity(
                            Intent(
                                this@InstallmentPayBindingActivity,
                                ErrorActivity::class.java
                            )
                        )
                    }
                })
    }

    companion object {
        /**
         * Passed to DialogClickListener for the missing-data dialog in send.
         */
        const val DEFAULT_VALUE = 0
    }
}
