/*
 * Drives a waiting screen's server polling and its one-shot requests, and reports every outcome to
 * the UI through LiveData fields. After startTimer, repeatingTask runs on the main looper every 8
 * seconds and calls exactly one status method until stopRepeatingTask or onCleared halts it; the
 * method is picked by the first true constructor flag, or cesBlankStatus when none is set. In the
 * kzEDoc flow a non-final status stores signOption, docId and downloadName, which downloadDocument
 * then sends; its answer either ends in success or sets alternateBlankList for trySignIfReady.
 * Every request stores its subscription in the one shared disposable, so a newer call replaces the
 * older reference and stopping disposes whichever is current.
 */
package com.telnelix.fsclient_android.activities.cloudDigitalSign.loadingActivity

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.entities.Bio_full
import com.telnelix.fsclient_android.entities.CesBlankStatus
import com.telnelix.fsclient_android.entities.ExternalAppCreateRequest
import com.telnelix.fsclient_android.entities.ExternalAppCreateSigner
import com.telnelix.fsclient_android.entities.ExternalCheckStatusRequest
import com.telnelix.fsclient_android.entities.ExternalCheckStatusResponse
import com.telnelix.fsclient_android.entities.ExternalDownloadDocumentRequest
import com.telnelix.fsclient_android.entities.ExternalDownloadDocumentResponse
import com.telnelix.fsclient_android.entities.ExternalIssuanceRequest
import com.telnelix.fsclient_android.entities.ExternalSignRequest
import com.telnelix.fsclient_android.entities.RejectionEdocStatus
import com.telnelix.fsclient_android.utilities.LocaleManager
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.crypto.HsmesCipher
import id.zelory.compressor.Compressor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * The constructor flags only select which status method a poll tick runs; blankList is parsed as
 * an Int by startKzIdentify and used as a fallback value in the download and sign requests.
 */
class BriteTecModel(
    val token: String,
    val mclId: Long,
    val edsId: Long,
    val cId: Long,
    val kzBioguard: Boolean,
    val kzBioFull: Boolean,
    val lang: String,
    val sessionId: String,
    val isGoReject: Boolean,
    val kzTokenization: Boolean,
    val kzTokenizationWithBioIdent: Boolean,
    val kzEDoc: Boolean = false,
    val kzRequestId: String? = null,
    val kzEDocWithBioIdent: Boolean,
    val blankList: String?,
    val context: Context,
) : ViewModel() {

    /**
     * Main-looper handler, so poll ticks, the delayed download and the Rx callbacks (observed on
     * the main thread) all run on one thread and never overlap.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Used both as the delay before the first tick and as the gap between ticks, so the first
     * status call happens 8 s after startTimer, not at once.
     */
    private val delayMillis: Long = 8000


    // Polls the status endpoint of the current flow while the timer is running
    private val repeatingTask = object : Runnable {
        override fun run() {
            Log.d("BriteTecModel ---run----- kzEDocWithBioIdent", "$kzEDocWithBioIdent")
            // Ticks removed by stopRepeatingTask never arrive, but a tick that is already running
            // still checks the flag before doing any work.
            if (timerRunning) {
                // Branch order is the priority: with both kzEDoc and isGoReject true, only
                // checkKzExternalStatus runs.
                if (kzBioguard) {
                    bioguardCheckStatus()
                } else if (kzEDoc) {
                    checkKzExternalStatus()
                } else if(isGoReject){
                    rejectionEdocStatus()
                } else if (kzTokenization) {
                    fetchKzBankCardList()
                } else if(kzEDocWithBioIdent) {
                    startKzIdentify(context, blankList)
                }else if (kzBioFull) {
                    getF2fBiofull(context)
                } else {
                    cesBlankStatus()
                }
                // Rechecked so a tick reposts itself only while the timer is still marked running;
                // the next tick comes delayMillis after this one.
                if (timerRunning) {
                    handler.postDelayed(this, delayMillis)
                }
            }
        }
    }

    /**
     * Filled from a non-final kzEDoc status in handleKzExternalCheckStatus and read by
     * downloadDocument; cleared again when the download does not end in success.
     */
    var docId: String? = null
    /**
     * Also required by trySignIfReady, which returns without sending while it is null.
     */
    private var signOption: Int? = null
    private var downloadName: String? = null
    /**
     * Posted 500 ms after a non-final status; removeCallbacks before each post keeps at most one
     * download queued.
     */
    private val downloaderTask = object : Runnable {
        override fun run() {
            downloadDocument()
        }
    }

    /**
     * startKzIdentify sets this to null to request a generic error, so observers must accept a
     * null value.
     */
    val error = MutableLiveData<Throwable>()
    val infoMessage = MutableLiveData<String>()
    val openEBlankActivity = MutableLiveData<Int>()
    /**
     * Carries mclId in most flows but the constant 1 after a rejection succeeds.
     */
    val showSuccessActivity = MutableLiveData<Long>()
    /**
     * Often set to null as a signal; LiveData still notifies observers of a null value.
     */
    val showErrorActivity = MutableLiveData<String?>()
    val showErrorActivityWithCode = MutableLiveData<Pair<String?, Int?>>()
    val kzExternalGoSelfie = MutableLiveData<Boolean>()
    val kzExternalGoToConfirmation = MutableLiveData<Boolean>()
    val openCreateOepActivity = MutableLiveData<Boolean>()
    val statusDescription = MutableLiveData<String?>()
    /**
     * Shared by every request: each new subscription overwrites the reference, and
     * stopRepeatingTask disposes only the one held here.
     */
    var disposable: Disposable? = null

    /**
     * Volatile so that a write from any thread is seen by the main-looper tick that checks it.
     */
    @Volatile
    private var timerRunning: Boolean = false
    /**
     * Gate for tryIssuanceIfPasswordReady; nothing in this class sets it, so callers set it before
     * calling.
     */
    var awaitingPassword = false
    /**
     * Set from the download response's paymentBlankId and preferred over blankList as the blank
     * that trySignIfReady sends.
     */
    private var alternateBlankList: String? = null
    var issuanceExtra: String? = null

    /**
     * Gate for trySignIfReady, which also needs pendingSubjectToken, signOption and
     * signRequestExtra to be non-null.
     */
    var awaitingSign = false
    var pendingSubjectToken: String? = null
    private var signRequestExtra: String? = null
    /**
     * Created on first use, then reused for every call.
     */
    val api: RequestApi by lazy { RequestApi.create() }


    /**
     * Any successful answer opens the create screen; the response content isn't inspected.
     */
    private fun bioguardCheckStatus() {
        // Skips this tick while the previous request held in disposable is still active; the same
        // guard appears in the other guarded pollers.
        if (disposable != null && !disposable!!.isDisposed) return
        disposable = api.bioguardCheckStatus(lang, sessionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ openCreateOepActivity.value = true }) {
                error.value = it
            }
    }

    private fun cesBlankStatus() {
        if (disposable != null && !disposable!!.isDisposed) return
        disposable = api.ces_blank_status(mclId, edsId, token)
            .map { CesBlankStatus(it.result?.BLANK_STATUS, it.result?.ERROR_TEXT) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ cesBlankStatusResponse: CesBlankStatus ->
                handleCesBlankStatus(
                    cesBlankStatusResponse
                )
            }) { error: Throwable -> handleError(error) }
    }

    private fun handleCesBlankStatus(cesBlankStatus: CesBlankStatus) {
        // Only result 0 acts: it publishes the description and signals success with mclId. Any
        // other value, including null, changes nothing, so polling continues.
        when (cesBlankStatus.result) {
            0 -> {
                statusDescription.value = cesBlankStatus.description
                showSuccessActivity.value = mclId
            }
        }
    }

    private fun checkKzExternalStatus() {
        // Without kzRequestId the tick does nothing.
        val requestId = kzRequestId ?: return
        disposable = api.kzExternalCheckStatus(
            token,
            lang,
            ExternalCheckStatusRequest(requestId)
        )
            .map { ExternalCheckStatusResponse(it.result?.data?.code, it.result?.data?.message) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: ExternalCheckStatusResponse ->
                handleKzExternalCheckStatus(response)
            }) { error.value = it }
    }

    private fun handleKzExternalCheckStatus(response: ExternalCheckStatusResponse) {
        val result = response.result
        val desc = response.description ?: ""
        // Example: result 0 ends in success, and 1 only updates the text so the next tick polls
        // again. A result of 2 or null stores the sign data and schedules downloadDocument 500 ms
        // later.
        when (result) {
            0 -> {
                statusDescription.value = desc
                showSuccessActivity.value = mclId
            }
            1 -> {
                statusDescription.value = desc
            }
            else -> {
                signOption = response.signOption
                docId = response.docId
                downloadName = response.receiverName
                handler.removeCallbacks(downloaderTask)
                handler.postDelayed(downloaderTask, 500)
            }
        }
    }

    /**
     * The receiver name falls back from downloadName to blankList and then to an empty string.
     */
    private fun downloadDocument() {
        disposable = api.kzExternalDownloadDocument(
            token,
            lang,
            ExternalDownloadDocumentRequest(
                signOption,
                docId,
                edsId,
                downloadName ?: blankList ?: "",
                mclId
            )
        )
            .map { ExternalDownloadDocumentResponse(it.result?.data?.code == 0, it.result?.data?.data) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: ExternalDownloadDocumentResponse ->
                handleKzExternalDownloadDocument(response)
            }) { error.value = it }
    }

    private fun handleKzExternalDownloadDocument(response: ExternalDownloadDocumentResponse) {
        // Polling stops before either outcome, which also disposes the download subscription
        // stored in disposable.
        stopRepeatingTask()

        // Success when payResult is true, or whenever signOption was 0. For example, signOption 1
        // with payResult false or null leads to the create screen.
        if (response.payResult == true || signOption == 0) {
            showSuccessActivity.value = mclId
        } else {
            signOption = null
            docId = null
            downloadName = null
            handler.removeCallbacks(downloaderTask)
            // Kept so that trySignIfReady sends this blank instead of blankList.
            alternateBlankList = response.paymentBlankId
            openCreateOepActivity.value = true
        }
    }

    private fun fetchKzBankCardList() {
        // openEBlankActivity gets edsId as an Int when result is non-null and null otherwise;
        // toInt keeps only the low 32 bits of the Long.
        disposable = api.BANK_CARD_LIST(mclId, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bankCardListDTO -> openEBlankActivity.value = bankCardListDTO.result?.let { edsId.toInt() } }
            ) { throwable: Throwable -> error.value = throwable }
    }


    /**
     * Compresses the saved selfie (a null path becomes File("")) to JPEG at quality 80. It takes
     * the first bitmap, passes it through bitmapToBase64 and sends that as image with fixed
     * arguments, withFace true and withDoc false.
     */
    private fun getF2fBiofull(context: Context) {
        if (disposable != null && !disposable!!.isDisposed)
            return

        val photo1 = PreferencesSettings.getSelfiePhoto(context)
        Log.e("getF2fBiofull", "photo1 = $photo1")

        val photo1File = File(photo1 ?: "")
        Log.e("getF2fBiofull", "photo1File = $photo1File")

        val photo1Single = Compressor(context)
            .setQuality(80)
            .setCompressFormat(Bitmap.CompressFormat.JPEG)
            .compressToBitmapAsFlowable(photo1File)
            .firstOrError()
            .map { bitmap -> bitmapToBase64(bitmap) }

        Log.e("getF2fBiofull", "photo1Single = $photo1Single")
        disposable = photo1Single.flatMap { id ->
            api.f2fBiofull(
                token = token,
                companyId = 233,
                check_bs_flg = 0,
                withFace = true,
                withDoc = false,
                doc_id = null,
                image = id
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response -> handleF2fBiofull(response, context) })
            { error.value = it }
    }

    private fun handleF2fBiofull(response: Bio_full, context: Context) {
        // Disposes the finished subscription so the chained request below can take the shared slot
        // that the poll guard checks.
        disposable?.dispose()
        Log.e("response", "response = $response")
        // Only isSuccess 0 with a docId proceeds. The fresh blank status then feeds ces_blank_save
        // with that docId and the constant 3, and a completed save opens the eBlank screen with
        // docId.
        if (response.isSuccess == 0 && response.docId != null) {

            disposable = api.ces_blank_status(mclId, edsId, token)
                .map { CesBlankStatus(it.result?.BLANK_STATUS, it.result?.ERROR_TEXT) }
                .flatMap { cesBlankStatusResponse ->
                    api.ces_blank_save(
                        mclId,
                        edsId,
                        token,
                        cesBlankStatusResponse.id,
                        cesBlankStatusResponse.description.toString(),
                        response.docId ?: -1,
                        3,
                        cesBlankStatusResponse.mclDId,
                        cesBlankStatusResponse.certificateId,
                        mutableListOf()
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ save -> openEBlankActivity.value = response.docId }
                ) { error -> this.error.value = error }
        } else {
            // Otherwise the server's errorMessage is wrapped in a Throwable for the error
            // observers.
            error.value = Throwable(message = response.errorMessage)
        }
    }

    private fun rejectionEdocStatus() {
        if (disposable != null && !disposable!!.isDisposed) return
        // IS_OK is inverted into result: 1 (for example the Number 1.0) becomes 0, any other
        // number becomes 1, and a missing key gives null.
        disposable = api.rejectionEdocStatus(token, mclId, edsId)
            .map { RejectionEdocStatus(it.result?.get("STATUS") as String?, (it.result?.get("IS_OK") as Number?)?.let { ok -> if (ok.toInt() == 1) 0 else 1 }) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ rejectionEdoc: RejectionEdocStatus ->
                handleRejectionEdocStatus(
                    rejectionEdoc
                )
            }) { error: Throwable -> handleError(error) }
    }
    private fun handleRejectionEdocStatus(rejectionEdocStatus: RejectionEdocStatus) {
        when (rejectionEdocStatus.result) {
            0 -> {
                statusDescription.value = rejectionEdocStatus.description
                showSuccessActivity.value = 1
            }
            // null or 1 only updates the text, so polling continues; 0 ends with the success value
            // 1.
            null, 1 -> {
                statusDescription.value = rejectionEdocStatus.description
            }
            else -> {
                statusDescription.value = rejectionEdocStatus.errorMessage
                showErrorActivity.value = rejectionEdocStatus.eSignId
            }
        }
    }

    private fun handleError(throwable: Throwable) {
        error.setValue(throwable)
    }


    /**
     * Sends one signer built from the stored INN. Success needs code 0 and that same INN among the
     * returned signers; otherwise showErrorActivity is set to null.
     */
    fun createKzExternalApp(context: Context, receiverName: String?, senderName: String?) {
        api.kzExternalAppCreate(
            token,
            lang,
            ExternalAppCreateRequest(
                edsId,
                receiverName ?: "",
                listOf(ExternalAppCreateSigner(PreferencesSettings.getINN(context))),
                senderName
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.result?.data?.code == 0 && response.result?.data?.data?.signers?.any { it.iin == PreferencesSettings.getINN(context) } == true) {
                    kzExternalGoSelfie.value = true
                } else {
                    showErrorActivity.value = null // trigger generic error
                }
            }) { error.value = it }
            .also { disposable = it }
    }

    fun assignCardForLocale(context: Context) {
        val locale = LocaleManager.getLocale(context.resources).language
        // Maps "ky" to "kg" and "kk" to "kz"; any other language code, such as "ru", is sent
        // unchanged.
        val language = when (locale) {
            "ky" -> "kg"
            "kk" -> "kz"
            else -> locale
        }
        // On success the host is finished only when context is an Activity; otherwise success has
        // no visible effect.
        disposable = api.assignCard(token, language)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (context as? Activity)?.finish() }) { error.value = it }
    }

    /**
     * Also run by every poll tick in the kzEDocWithBioIdent flow, where it has no active-request
     * guard.
     */
    fun startKzIdentify(context: Context, blankList: String?) {
        val requestId = PreferencesSettings.getRequestId(context)
        disposable = Compressor(context)
            .setQuality(80)
            .setCompressFormat(Bitmap.CompressFormat.JPEG)
            .compressToBitmapAsFlowable(
                File(PreferencesSettings.getSelfiePhoto(context) ?: "")
            )
            .firstOrError()
            .map { this.bitmapToBase64(it) }
            .flatMap { image -> api.getAuthIdentification(image, requestId) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isSuccess) {
                    // After a successful call the response fields are saved to preferences and the
                    // request id key is reset to "0", even when the match check below fails.
                    PreferencesSettings.setRequestIdKey(context, "0")
                    PreferencesSettings.setResultLabelKey(context, response.resultLabel)
                    PreferencesSettings.setDetectedPersonKey(context, response.detectedPerson)
                    PreferencesSettings.setPerson1Key(context, response.person1)
                    PreferencesSettings.setPerson2Key(context, response.person2)
                    PreferencesSettings.setAuthResultPrintUrlKey(context, response.resultPrintUrl)
                    PreferencesSettings.setErrorMessageKey(context, response.errorMessage)
                    PreferencesSettings.setSimilarity(context, response.similarity)
                    // Proceeds only for resultAction 3 or 4 with label MATCH; for example,
                    // resultAction 3 with any other label sets error to null instead.
                    if ((response.resultAction == 3 || response.resultAction == 4) && response.resultLabel == "MATCH") {
                        openEBlankActivity.value = blankList?.toInt()
                    } else error.value = null // trigger generic error
                } else {
                    showErrorActivityWithCode.value =
                        Pair(null, response.resultErrorCode) // trigger generic error
                }
            }) { error.value = it }
    }


    fun startTimer() {
        // Calling it while running does nothing; removeCallbacks keeps a leftover tick from being
        // queued twice.
        if (timerRunning) return
        timerRunning = true
        handler.removeCallbacks(repeatingTask)
        handler.postDelayed(repeatingTask, delayMillis)
    }

    fun stopRepeatingTask() {
        timerRunning=false
        handler.removeCallbacks(repeatingTask)
        try {
            // Disposing cancels whichever request disposable currently holds, including one-shot
            // calls. Exceptions from dispose are ignored.
            if (disposable != null && !disposable!!.isDisposed) disposable?.dispose()
        } catch (e: Exception) {
        }
    }


    override fun onCleared() {
        super.onCleared()
        // Stops the main-looper ticks once the ViewModel is discarded, so they stop calling the
        // API.
        stopRepeatingTask()
    }

    fun tryIssuanceIfPasswordReady(context: Context) {
        // Returns silently unless awaitingPassword is set, pendingSubjectToken exists and a
        // non-empty PIN is stored.
        if (!awaitingPassword) return
        val subjectToken = pendingSubjectToken ?: return
        val pinPlain = PreferencesSettings.getOepPasswordPlain(context) ?: ""
        if (pinPlain.isEmpty()) return
        // The PIN is encrypted by HsmesCipher with the raw resource's bytes and sent as password,
        // along with the constant 2 and issuanceExtra.
        val password = HsmesCipher.encryptToBase64(
            HsmesCipher.loadRawResourceBytes(context, R.raw.ncacert),
            HsmesCipher.Params(pinPlain, false)
        )
        api.kzExternalIssuance(
            token, lang,
            ExternalIssuanceRequest(
                subjectToken,
                password,
                2,
                issuanceExtra
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resp ->
                if (resp.result?.data?.code == 0) {
                    // On code 0 it records that the pending token is a subject token and stores
                    // edsId, then opens the eBlank screen with 1.
                    PreferencesSettings.setPendingSignTokenIsSubject(context, true)
                    PreferencesSettings.setTokenEdsId(context, edsId)
                    openEBlankActivity.value = 1
                } else {
                    // Falls back to the code as text: a null message with code 5 gives "5", and
                    // both null gives null.
                    statusDescription.value = resp.result?.data?.message ?: resp.result?.data?.code?.toString()
                    showErrorActivity.value = null
                }
            }) { error.value = it }
            .also { disposable = it }
    }

    fun trySignIfReady(context: Context) {
        // Every guard returns silently: awaitingSign, the subject token, signOption,
        // signRequestExtra and a non-empty PIN are all required.
        if (!awaitingSign) return
        val subjectToken = pendingSubjectToken ?: return
        val pinPlain = PreferencesSettings.getOepPasswordPlain(context) ?: ""
        val requestId = PreferencesSettings.getRequestId(context)
        val signOpt = signOption ?: return
        val signAlias = signRequestExtra ?: return
        if (pinPlain.isEmpty()) return
        val password = HsmesCipher.encryptToBase64(
            HsmesCipher.loadRawResourceBytes(context, R.raw.ncacert),
            HsmesCipher.Params(pinPlain, false)
        )
        // The blank sent is alternateBlankList from the download step, then blankList, then an
        // empty string.
        api.kzExternalSign(
            token,
            lang,
            ExternalSignRequest(
                requestId,
                edsId,
                alternateBlankList ?: blankList ?: "",
                PreferencesSettings.getINN(context),
                subjectToken,
                password,
                2,
                signOpt,
                signAlias
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resp ->
                if (resp.result?.data?.code == 0 || resp.result?.data?.code == 1) {
                    // Codes 0 and 1 both count as success: polling stops and the eBlank screen
                    // opens with mclId as an Int.
                    stopRepeatingTask()
                    openEBlankActivity.value = mclId.toInt()
                } else {
                    statusDescription.value = resp.result?.data?.message ?: resp.result?.data?.code?.toString()
                    showErrorActivity.value = null
                }
            }) { error.value = it }
            .also { disposable = it }
    }

}
