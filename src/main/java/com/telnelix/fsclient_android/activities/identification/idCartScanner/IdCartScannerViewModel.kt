/*
 * Drives ID-card identification. It takes photos of one or two passport pages, compresses them,
 * recognizes or uploads them on the server, and then either verifies the person directly or asks
 * the server for a form URL. Results travel back through handler objects (IdCartScannerCallback,
 * ResultHandler, ScanResultHandler, CompressionErrorHandler) that are told apart by a number and
 * given this view model, so they can set its LiveData and observable fields. The activity observes
 * that LiveData to start pickers or show errors. Only one request is tracked at a time: assigning
 * disposable cancels the previous one, and onCleared cancels the last.
 */
package com.telnelix.fsclient_android.activities.identification.idCartScanner

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.core.net.toFile
import androidx.databinding.ObservableField
import com.telnelix.fsclient_android.entities.DocField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.idcard.CompressionErrorHandler
import app.idcard.IdCartScannerCallback
import app.idcard.IdCartScannerUploadCallback
import mapper.BitmapFlatMapper
import mask.CompressedPhotoHandler
import app.onlineloan.RequestApiInitializer
import app.selection.ResultHandler
import consumers.ConsumerAdapter
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.InfoActivity
import com.telnelix.fsclient_android.activities.smartIdScaner.CameraResultStore
import com.telnelix.fsclient_android.activities.smartIdScaner.ImagePickerActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.apiClient.additions.PRRequestBody
import com.telnelix.fsclient_android.entities.Field
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.toast
import id.zelory.compressor.Compressor
import idscan.ScanResultHandler
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class IdCartScannerViewModel(
    val token: String,
    val mclId: Long,
    val cId: Long,
    val lang: String
) : ViewModel() {

    /**
     * Helpers that need no instance, only a Context, to show a toast or start InfoActivity.
     */
    companion object {
        /**
         * A null message falls back to the generic something_went_wrong string.
         */
        fun showError(context: Context, message: String?) =
            toast(context, message ?: context.getString(R.string.something_went_wrong))

        fun showValidationError(context: Context) =
            toast(context, context.getString(R.string.something_went_wrong))

        /**
         * Starts InfoActivity with the aqua_ish background, the success icon, the routeTo value
         * splashFromIdent, and a title and description written as literal Russian text rather than
         * string resources.
         */
        fun openUnavailableInfo(context: Context) {
            val intent = Intent(context, InfoActivity::class.java)
            intent.putExtra(
                "background_color",
                R.color.aqua_ish
            )
            intent.putExtra(
                "title",
                "К сожалению, не удалось осуществить идентификацию"
            )
            intent.putExtra(
                "icon",
                R.drawable.ic_identification_success
            )
            intent.putExtra(
                "routeTo",
                "splashFromIdent"
            )
            intent.putExtra(
                "DESCRIPTION",
                "Вам доступен режим \"Без авторизации\""
            )
            context.startActivity(intent)
        }

        /**
         * Opens the same screen as openUnavailableInfo, but with a caller-given title and a button
         * title instead of a description, and without a routeTo extra.
         */
        fun openPassportInfo(context: Context, title: String) {
            val intent = Intent(context, InfoActivity::class.java)
            intent.putExtra(
                "background_color",
                R.color.aqua_ish
            )
            intent.putExtra(
                "title",
                title
            )
            intent.putExtra(
                "BUTTON_TITLE",
                "ВЕРНУТЬСЯ К ПРИКРЕПЛЕНИЮ ПАСПОРТА"
            )
            intent.putExtra(
                "icon",
                R.drawable.ic_identification_success
            )
            context.startActivity(intent)
        }
    }

    /**
     * The API client is created on first access from RequestApiInitializer(5), so constructing the
     * view model does no client setup.
     */
    private val apiLazy: Lazy<RequestApi> = lazy(RequestApiInitializer(5))
    val api: RequestApi
        get() = apiLazy.value

    /**
     * Events for the activity: an error to show, picker intents for page 1 and page 2, and an
     * intent for the unauthenticated main screen.
     */
    val errorText = MutableLiveData<Throwable>()
    val openPicker = MutableLiveData<Intent>()
    val openPickerFor2Page = MutableLiveData<Intent>()
    val openUnAuthMainActivity = MutableLiveData<Intent>()
    val isSecondPage = ObservableField<Boolean>()
    /**
     * Pattern handed to createSendDraftJson. The kz base URL gets kaz.* and any other base URL
     * gets kgz.*.
     */
    var innPattern = if (Constants.BASE_URL == "https://kz.server.example")
        "kaz.*"
    else
        "kgz.*"

    val progressBar = ObservableField<Boolean>()
    val progress = ObservableField<Int>()
    val progressAnimation = ObservableField<Boolean>()
    /**
     * Never changed in this class, so it stays 0 in both the upload file name and the docNumber
     * form part.
     */
    private var docNumber = 0
    /**
     * Setting a new subscription disposes the previous one, so starting any request cancels
     * whatever was still running.
     */
    var disposable: Disposable? = null
        set(value) {
            field?.dispose()
            field = value
        }
    private var fields: List<Field> = emptyList()
    /** What the recognition answered for the document (ResultHandler): its id, its fields, and that it came. */
    var drlId = 0
    var docFields: List<DocField> = emptyList()
    val recognized = ObservableField<Boolean>()
    var documentType = ""
    /** Names the scanner callbacks use for the fields and calls above. */
    val isLoading: ObservableField<Boolean> get() = progressBar
    val isProcessing: ObservableField<Boolean> get() = progressAnimation
    val isInProcess = ObservableField<Boolean>()
    /**
     * isLoading and isProcessing return the existing progressBar and progressAnimation objects, so
     * writes through either name reach the same bindings. isInProcess is a separate field.
     */
    val customerId: Long get() = cId
    fun apiService(): RequestApi = api
    fun proceedIdentification(context: Context) = openBmgForm(context)

    /**
     * Checks the antifraud status for the INN stored in preferences. Success goes to callback code
     * 8 and errors to code 9.
     */
    fun checkAntifraud(context: Context) {
        val inn = PreferencesSettings.getINN(context)
        disposable = api.antifraudCheckStatus(
            inn, token
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(IdCartScannerCallback(
                this,
                context,
                8
            ),
                IdCartScannerCallback(
                    this,
                    context,
                    9
                )
            )
    }

    /**
     * Needs both passport photo values in preferences. If either is null or blank, it stops the
     * spinner, returns to the first page and shows the generic error without making a request.
     */
    fun openBmgForm(context: Context) {
        progressBar.set(true)
        val inn = PreferencesSettings.getINN(context)
        val phone = PreferencesSettings.getPhone(context)
        val photo1 = PreferencesSettings.getPassportPhoto1(context)
        val photo2 = PreferencesSettings.getPassportPhoto2(context)
        if (
            photo1.isNullOrBlank()
            || photo2.isNullOrBlank()
        ) {
            progressBar.set(false)
            isSecondPage.set(false)
            val message = context.getString(R.string.something_went_wrong)
            toast(context, message)
        } else {
            // Recognition data held in CameraResultStore is nested as result → fields and
            // document_type and sent as docrecog_json. The reply goes to callback code 4, and
            // errors go to code 5.
            val smartId = CameraResultStore.instance
            val smartIdMap = hashMapOf("result" to hashMapOf("fields" to smartId.arrayFields, "document_type" to smartId.documentType))
            // phone is sent through toString, so a null phone would be sent as the text "null".
            val formParams = hashMapOf<String, Any>(
                "inn" to inn,
                "phone_number" to phone.toString(),
                "passport_photo1" to photo1,
                "passport_photo2" to photo2,
                "docrecog_json" to smartIdMap,
                "failed_url" to "exampleapp://bioguard.example/fail",
                "success_url" to "exampleapp://bioguard.example/success"
            )
            disposable = api.bmgGetFormUrl(
                formParams
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(IdCartScannerCallback(
                    this,
                    context,
                    4
                ),
                    IdCartScannerCallback(
                        this,
                        context,
                        5
                    )
                )
        }
    }

    /**
     * Builds a multipart upload of one page. The file goes through PRRequestBody, which reports to
     * IdCartScannerUploadCallback code 0, and plain-text parts carry the document number, file
     * name, page index and a fixed description of 0. The returned Single is not subscribed here;
     * nothing is sent until the caller subscribes.
     */
    fun uploadPhoto(
        pageIndex: Int,
        file: File,
        contentType: String
    ): Single<*> {
        // For example, docNumber 0, cId 42 and page 2 give doc0_cid42_page2.jpg.
        val blsFileName = "doc${docNumber}_cid${cId}_page${pageIndex}.jpg"
        val body = PRRequestBody(
            file,
            IdCartScannerUploadCallback(this, 0),
            contentType.toMediaTypeOrNull()
        )
        val mPart = MultipartBody.Part
            .createFormData(
                "BLS_BLOB",
                file.name,
                body
            )
        // This local shadows the docNumber field. The template above runs before it and still
        // reads the field.
        val docNumber =
            RequestBody.create("text/plain".toMediaTypeOrNull(), docNumber.toString())
        val blsFileNameRB =
            RequestBody.create("text/plain".toMediaTypeOrNull(), blsFileName)
        val pageIndexRB =
            RequestBody.create("text/plain".toMediaTypeOrNull(), pageIndex.toString())
        val descriptionRB =
            RequestBody.create("text/plain".toMediaTypeOrNull(), "0")
        return api.uploadPhoto(
            mPart,
            docNumber,
            blsFileNameRB,
            pageIndexRB,
            descriptionRB,
            token
        )
    }

    /**
     * Picks one of two paths. On the kz server with an empty token and mclId 0, it reads the INN
     * from the recognized fields and calls bmgVerify. Otherwise it sends the file name to
     * docrecogAction and passes the reply to ResultHandler.
     */
    fun recognizeDocument(context: Context, fileName: String, contentType: String) {
        // Without a session on this server, verify directly with the INN read from the document
        if (token.isEmpty()
            && mclId == 0L
            && Constants.BASE_URL == "https://kz.server.example"
        ) {
            // arrayFields is asserted non-null on the next line, so this path needs recognition
            // results in CameraResultStore beforehand. The built json is only logged.
            val json = CameraResultStore.instance.createSendDraftJson(cId, innPattern)
            // The first field in list order whose code is inn, id_number, mrz_opt_data_1 or tin
            // supplies the INN. If none matches, an empty string is saved.
            val innField = CameraResultStore.instance.arrayFields!!.find {
                it.code == "inn"
                        || it.code == "id_number"
                        || it.code == "mrz_opt_data_1"
                        || it.code == "tin"
            }
            val inn = innField?.value ?: ""
            PreferencesSettings.saveToPrefINN(context, inn)
            Log.d("json", json)
            Log.d("inn", innField?.value ?: "нет inn")
            progressBar.set(true)
            // Success goes to IdCartScannerCallback code 0, which takes context before the view
            // model, unlike the other calls, so a different constructor is used. Errors go to
            // CompressionErrorHandler code 2.
            val innKZ = PreferencesSettings.getINN(context)
            val phone = PreferencesSettings.getPhone(context)
            disposable = api
                .bmgVerify(lang, mapOf("inn" to innKZ.toString(), "phone_number" to phone.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(IdCartScannerCallback(
                    context,
                    this,
                    0
                ), CompressionErrorHandler(this, 2))
        } else {
            // ConsumerAdapter code 8 wraps ResultHandler code 8, which also receives the file
            // name. Errors go to CompressionErrorHandler code 0.
            progressBar.set(true)
            disposable = api
                .docrecogAction(fileName, contentType, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ConsumerAdapter(8, ResultHandler(
                        this,
                        fileName,
                        8,
                        context
                    )), CompressionErrorHandler(this, 0)
                )
        }
    }

    /**
     * Both picker methods build the same intent, with the flags passed as strings. Only the
     * LiveData they set differs, and that tells the activity which page the pick is for.
     */
    fun openSmartIdScanner(view: View) {
        val intent = Intent(view.context, ImagePickerActivity::class.java)
        intent.putExtra("USE_FRONT_CAMERA", "0")
        intent.putExtra("CAN_LOAD_GALLERY", "1")
        openPicker.value = intent
    }

    fun openSmartIdScannerToScanPage2(view: View) {
        val intent = Intent(view.context, ImagePickerActivity::class.java)
        intent.putExtra("USE_FRONT_CAMERA", "0")
        intent.putExtra("CAN_LOAD_GALLERY", "1")
        openPickerFor2Page.value = intent
    }

    /**
     * Returns silently if the intent carries no path Uri. Otherwise it records the Uri for the
     * page, compresses the image and hands the result on.
     */
    fun receiveData(data: Intent, context: Context, page: Int) {
        val imageUri = data.getParcelableExtra<Uri>("path") ?: return
        progressBar.set(true)
        if (page == 1) {
            // Page 1 starts a new document, so earlier results are cleared before its Uri is
            // stored. Page 2 keeps page 1's data.
            CameraResultStore.instance.resetData()
            CameraResultStore.instance.uriPage1 = imageUri
        } else {
            CameraResultStore.instance.uriPage2 = imageUri
        }
        // toFile accepts only file-scheme Uris and throws IllegalArgumentException for any other
        // scheme.
        val file = imageUri.toFile()
        val flowable: Flowable<Bitmap> = Compressor(context)
            .setQuality(80)
            .setCompressFormat(Bitmap.CompressFormat.JPEG)
            .compressToBitmapAsFlowable(file)
        // Only the last compressed bitmap is used. CompressedPhotoHandler sees it first, then
        // BitmapFlatMapper code 9 maps it to the next Single, whose result goes to
        // ScanResultHandler and whose errors go to callback code 12.
        disposable = flowable
            .lastOrError()
            ?.doOnSuccess(CompressedPhotoHandler(context, this, page))
            ?.flatMap(BitmapFlatMapper(9))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                ScanResultHandler(page, context, imageUri, this),
                IdCartScannerCallback(
                    this,
                    context,
                    12
                )
            )
    }

    /**
     * Disposes the last request so that its handlers, which hold a Context, are not called after
     * the view model is gone.
     */
    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }

}
