/*
 * Runs the screen where the user uploads one document, in one or two pages, for recognition and
 * saving. The picker is opened through intents posted to LiveData. receiveData takes the chosen
 * image and, unless the document is manual, sends it for recognition and puts the recognised
 * fields into CameraResultStore. validateAndSend then creates a draft, and the answer fills the
 * adapter and turns the button into a send button. A tap then either updates the draft or uploads
 * the page files with a final save. CameraResultStore, drlId and the single disposable slot are
 * shared by every step, and progressBar also serves as the busy flag.
 */
package com.telnelix.fsclient_android.activities.docDetailFragment

import com.telnelix.fsclient_android.apiClient.ApiClient
import com.telnelix.fsclient_android.entities.ApiResponseData

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView

import androidx.core.net.toFile
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.docDetailFragment.recyclerView.DocDetailRVAdapter
import com.telnelix.fsclient_android.activities.smartIdScaner.CameraResultStore
import com.telnelix.fsclient_android.activities.smartIdScaner.ImagePickerActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.apiClient.additions.PRRequestBody
import com.telnelix.fsclient_android.entities.DocRecog
import com.telnelix.fsclient_android.entities.RESDATA
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.LocaleManager
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.alert
import com.telnelix.fsclient_android.utilities.toast

import com.google.gson.Gson
import id.zelory.compressor.Compressor
import mapper.BitmapFlatMapper

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Response

/**
 * cId and token are sent with every request, and document supplies the string flags ("1"/"0") that
 * choose the path taken.
 */
class DocDetailViewModel(
        val cId: Long,
        val token: String,
        val document: DocRecog
) : ViewModel() {

    /**
     * Holds the editable fields from the created draft; buildFieldsJson reads its items back when
     * the draft is sent.
     */
    val adapter = DocDetailRVAdapter()
    /**
     * The screen observes this and starts the intent, so setting the value is what opens the
     * picker for page 1.
     */
    val openPicker = MutableLiveData<Intent>()
    val openPickerToScanPage2 = MutableLiveData<Intent>()
    val imageBitmap = ObservableField<Bitmap>()
    val image2Bitmap = ObservableField<Bitmap>()
    /**
     * After a draft is created this is set to the send_data string, and docRecogAction compares
     * the tapped view's text with that same string.
     */
    val buttonTitle = ObservableField<String>()
    val retryText = ObservableField<String>()
    /**
     * Besides showing the spinner, this is the busy flag: docRecogAction ignores taps while it is
     * true.
     */
    val progressBar = ObservableField<Boolean>()
    /**
     * Set from the upload body's progress callback with the value as the callback reports it.
     */
    val progress = ObservableField<Int>()
    val checkBox = ObservableField(false)
    /**
     * Set to false once any picker result arrives, so consent cannot be withdrawn after an image
     * is chosen.
     */
    val checkBoxIsEnabled = ObservableField(true)
    val errorText = MutableLiveData<Throwable>()
    val errorInfoText = MutableLiveData<String>()
    /**
     * A Nothing-typed LiveData can only be given null, but setting the value still notifies
     * observers, which is how the screen learns the update is done.
     */
    val dismissEvent = MutableLiveData<Nothing>()
    val cancelable = MutableLiveData<Boolean>()
    val hasPage2Obser = ObservableField<Boolean>()
    /**
     * Only one slot exists, so each new chain overwrites the previous handle; onCleared disposes
     * whatever is stored at that moment.
     */
    var disposable: Disposable? = null
    /**
     * Stays 0 until a draft_create response supplies drl_id; upload names and the fields JSON both
     * read it.
     */
    var drlId: Int = 0

    val hasPage2: Boolean = document.DRM_HAS_PAGE2 == "1"

    val isKG = Constants.BASE_URL == "https://kg.server.example:7087"

    /**
     * Lazy, so the Retrofit service is built on first use and then reused.
     */
    private val api by lazy { ApiClient.getClient().create(RequestApi::class.java) }

    /**
     * Returns a cold Single, so nothing is sent until the caller subscribes. For example, drlId
     * 42, cId 7 and page 2 give the named-file field "doc42_cid7_page2.jpg", while the multipart
     * part keeps the file's own name. The "0" marks the page as not deleted.
     */
    fun uploadPage(page: Int, file: File, contentType: String): Single<ApiResponseData<Any?, Any>> {
        val knownName = "doc${drlId}_cid${cId}_page$page.jpg"
        val bodyNamedFile = RequestBody.create("text/plain".toMediaTypeOrNull(), knownName)
        val bodyPage = RequestBody.create("text/plain".toMediaTypeOrNull(), page.toString())
        val bodyIsDel = RequestBody.create("text/plain".toMediaTypeOrNull(), "0")
        val bodyDrlId = RequestBody.create("text/plain".toMediaTypeOrNull(), drlId.toString())
        return api.uploadPhoto(
                MultipartBody.Part.createFormData(
                        "BLS_BLOB",
                        file.name,
                        PRRequestBody(
                                file,
                                { uploadTotal ->
                                    progress.set(uploadTotal.toInt())
                                },
                                contentType.toMediaTypeOrNull()
                        )
                ),
                bodyDrlId, bodyNamedFile, bodyPage, bodyIsDel, token
        )
    }

    /**
     * With two adapter items this yields
     * {"c_id":7,"drm_code":…,"drl_id":42,"fields":[{"drv_id":…,"value":…},{…}]}; an empty adapter
     * gives an empty fields array.
     */
    private fun buildFieldsJson(): String {
        val jsonObject = JSONObject().apply {
            put("c_id", cId)
            put("drm_code", document.DRM_CODE)
            put("drl_id", drlId)
            put("fields", JSONArray().apply {
                adapter.items.forEach {
                    put(JSONObject().apply {
                        put("drv_id", it.drv_id)
                        put("value", it.value)
                    })
                }
            })
        }
        return jsonObject.toString()
    }

    /**
     * The order of checks matters. A two-page document reaching here with page 1 only prompts for
     * the second image and returns, so nothing is sent until page 2 arrives. Manual documents
     * create the draft from the adapter fields; others build it from the recognised fields in
     * CameraResultStore.
     */
    fun validateAndSend(page: Int, context: Context) {
        if (hasPage2 && page == 1) {
            hasPage2Obser.set(true)
            context.alert(context.getString(R.string.select_second_image)) { _, _ ->
                openSmartIdScannerToScanPage2(context)
            }
            return
        }
        if (imageBitmap.get() == null) {
            context.toast(context.getString(R.string.select_image))
            return
        }
        if (hasPage2 && image2Bitmap.get() == null) {
            context.toast(context.getString(R.string.select_second_image))
            return
        }
        if (document.DRM_IS_MANUAL == "1") {
            sendDocData(context, false, "draft_create", buildFieldsJson())
        } else {
            sendDocData(context, false)
        }
    }

    /**
     * Needs uriPage1 stored beforehand. Both URIs are read before the async chain starts, and
     * androidx toFile accepts only file-scheme URIs.
     */
    @Synchronized
    fun compressAndUpload(context: Context) {
        cancelable.postValue(false)
        val uriPage1 = CameraResultStore.instance.uriPage1
        val uriPage2 = CameraResultStore.instance.uriPage2
        // Without a first page there is nothing to upload, so the spinner is just cleared.
        if (uriPage1 == null) {
            progressBar.set(false)
            return
        }
        val compressor = Compressor(context)
        disposable = compressor.setQuality(80).setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(uriPage1.toFile())
                .lastOrError()
                .flatMap {
                    uploadPage(
                            1,
                            uriPage1.toFile(),
                            context.contentResolver.getType(uriPage1) ?: "image/jpg"
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                            if (it.error == null) {
                                CameraResultStore.instance.respPhotoId = it.result.toString().toDouble().toInt()
                                // The second upload runs only after the first has succeeded and
                                // returned its id, and only when a page-2 URI exists and the
                                // document has two pages. Its handle replaces the first one in
                                // disposable.
                                if (uriPage2 != null && hasPage2) {
                                    disposable = uploadPage(
                                            2,
                                            uriPage2.toFile(),
                                            context.contentResolver.getType(uriPage2) ?: "image/jpg"
                                    )
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(
                                                    { uploadResponse ->
                                                        if (uploadResponse.error == null) {
                                                            CameraResultStore.instance.respPhoto2Id = uploadResponse.result.toString().toDouble().toInt()
                                                            // final_save runs only after both page ids are in
                                                            // the store, because the finish JSON is built from
                                                            // CameraResultStore.
                                                            sendDocData(
                                                                    context,
                                                                    true,
                                                                    "final_save",
                                                                    CameraResultStore.instance.createFinishDraftJson()
                                                            )
                                                        } else {
                                                            // A server-reported error clears the shared store
                                                            // and tells the user to retry later.
                                                            CameraResultStore.instance.resetData()
                                                            context.toast(context.getString(R.string.err_server_error_retry_later))
                                                            progressBar.set(false)
                                                        }
                                                    },
                                                    { throwable ->
                                                        progressBar.set(false)
                                                        // LiveData.value may only be set on the main thread;
                                                        // the observeOn above makes sure of that.
                                                        errorText.value = throwable
                                                    }
                                            )
                                } else {
                                    sendDocData(
                                            context,
                                            true,
                                            "final_save",
                                            CameraResultStore.instance.createFinishDraftJson())
                                }
                            } else {
                                CameraResultStore.instance.resetData()
                                context.toast(context.getString(R.string.err_server_error_retry_later))
                                progressBar.set(false)
                            }
                        },
                        { throwable ->
                            progressBar.set(false)
                            errorText.value = throwable
                        }
                )
    }

    /**
     * Bound to the action button. A tap does nothing until the consent checkbox is ticked.
     */
    fun docRecogAction(view: View) {
        if (checkBox.get() == false) {
            view.context.toast(view.context.getString(R.string.doc_upload_confirm_info))
            return
        }
        // Ignore taps while a request is running or before the first image is chosen
        if (progressBar.get() != true && imageBitmap.get() != null && view is TextView) {
            val text = view.text.toString()
            // Once the draft exists, the button's title is send_data and a tap sends the update
            // (isUpdate true).
            if (text == view.context.getString(R.string.send_data)) {
                sendDocData(view.context, true)
                return
            }
            // Before a draft exists, a tap on a non-manual document sends draft_create again, for
            // example after a failed attempt; a tap on a manual document does nothing here.
            if (document.DRM_IS_MANUAL != "1") {
                sendDocData(view.context, false)
            }
        }
    }

    /**
     * Saving the agreement is fire-and-forget: both callbacks are empty, so its result or failure
     * never blocks opening the picker.
     */
    fun openSmartIdScanner(view: View) {
        if (checkBox.get() == false) {
            view.context.toast(view.context.getString(R.string.doc_upload_confirm_info))
            return
        }
        val userId = PreferencesSettings.getMcId(view.context)
        // api agreement save
        var lng = LocaleManager.getLocale(view.context.resources).language
        // Locale codes "ky" and "kk" are sent as "kg" and "kz"; any other language code is sent
        // unchanged.
        api.agreementSave(token,
                userId, when (lng) {
            "ky" -> "kg"
            "kk" -> "kz"
            else -> lng
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ }, { })

        val intent = Intent(view.context, ImagePickerActivity::class.java).apply {
            putExtra("USE_FRONT_CAMERA", document.DRM_USE_FRONT_CAMERA)
            putExtra("CAN_LOAD_GALLERY", document.DRM_CAN_LOAD_GALLERY)
        }
        openPicker.value = intent
    }

    /**
     * Checks consent and then delegates to the Context overload, which performs no check of its
     * own.
     */
    fun openSmartIdScannerToScanPage2(view: View) {
        if (checkBox.get() == false) {
            view.context.toast(view.context.getString(R.string.doc_upload_confirm_info))
            return
        }
        openSmartIdScannerToScanPage2(view.context)
    }

    /**
     * page selects which bitmap and URI slot the result fills. The checkbox is disabled even when
     * the intent carries no "path" and the method returns early.
     */
    fun receiveData(data: Intent, context: Context, page: Int) {
        checkBoxIsEnabled.set(false)
        val uriPath: Uri = data.getParcelableExtra<Uri>("path") ?: return
        progressBar.set(true)
        // Decodes the full image on the calling thread before any branch runs.
        val bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, uriPath)
        if (page == 1) {
            // Only page 1 resets the store, so fields recognised for page 2 are added to those
            // from page 1.
            CameraResultStore.instance.resetData()
            if (document.DRM_IS_MANUAL == "1") {
                imageBitmap.set(bitmap)
                CameraResultStore.instance.uriPage1 = uriPath
                progressBar.set(false)
                validateAndSend(page, context)
                return
            }
        } else if (document.DRM_IS_MANUAL == "1" || document.DRM_RECOG_2 == "0") {
            image2Bitmap.set(bitmap)
            CameraResultStore.instance.uriPage2 = uriPath
            progressBar.set(false)
            validateAndSend(page, context)
            return
        }

        val compressor = Compressor(context)
        disposable = compressor.setQuality(80).setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToBitmapAsFlowable(uriPath.toFile())
                .lastOrError()
                .flatMap(BitmapFlatMapper(9))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ scan ->
                    // The recognised fields go into the draft; a recognition error is shown instead.
                    scan.error?.message?.let { progressBar.set(false); errorInfoText.value = it; return@subscribe }
                    // A missing result or field list adds nothing rather than failing.
                    CameraResultStore.instance.arrayFields.addAll(scan.result?.fields.orEmpty())
                    if (page == 1)
                        imageBitmap.set(bitmap)
                    else
                        image2Bitmap.set(bitmap)

                    if (page == 1)
                        CameraResultStore.instance.uriPage1 = uriPath
                    else
                        CameraResultStore.instance.uriPage2 = uriPath

                    progressBar.set(false)
                    // Called only after the bitmap and URI are stored, because validateAndSend
                    // checks the bitmaps.
                    validateAndSend(page, context)
                }, { throwable ->
                    progressBar.set(false)
                    errorText.value = throwable
                })
    }

    /**
     * When the client is not shown the fields (DRM_SHOW_FIELDS_CLIENT "0"), an update skips
     * draft_update and goes straight to uploading the page files with a final save.
     */
    @Synchronized
    fun sendDocData(
            context: Context,
            isUpdate: Boolean
    ) {
        progressBar.set(true)
        if (isUpdate && document.DRM_SHOW_FIELDS_CLIENT == "0") {
            compressAndUpload(context)
            return
        }
        val body = when (isUpdate) {
            true -> buildFieldsJson()
            // The create body comes from the recognised fields in the store; the update body comes
            // from the adapter, which may hold the user's edits.
            false -> CameraResultStore.instance.createSendDraftJson(cId, document.DRM_CODE)
        }
        val type = when (isUpdate) {
            true -> "draft_update"
            false -> "draft_create"
        }
        sendDocData(context, isUpdate, type, body!!)
    }

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }

    /**
     * Has no consent check; it is reached from the alert in validateAndSend, which runs only after
     * an image has been received.
     */
    fun openSmartIdScannerToScanPage2(context: Context) {
        val intent = Intent(context, ImagePickerActivity::class.java).apply {
            putExtra("USE_FRONT_CAMERA", document.DRM_USE_FRONT_CAMERA)
            putExtra("CAN_LOAD_GALLERY", document.DRM_CAN_LOAD_GALLERY)
        }
        openPickerToScanPage2.value = intent
    }

    /**
     * Shared by create, update and final_save requests; path names the action on the server, and
     * isUpdate decides how the answer is handled.
     */
    @Synchronized
    fun sendDocData(
            context: Context,
            isUpdate: Boolean,
            path: String,
            json: String
    ) {
        progressBar.set(true)
        disposable = api.docrecogAction(
                path,
                json,
                token
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    progressBar.set(false)
                    // A created draft answers its id and fields: they are shown for review, and the
                    // button then sends them.
                    if (!isUpdate) ((it.result as? Map<*, *>)?.get("RES_DATA") as? String)?.let { res ->
                        val draft = Gson().fromJson(res, RESDATA::class.java)
                        drlId = draft.drl_id
                        adapter.setData(draft.fields)
                        retryText.set(draft.retry_text)
                        buttonTitle.set(context.getString(R.string.send_data))
                    }
                    // Any successful update or final save ends the screen through dismissEvent.
                    if (isUpdate) {
                        dismissEvent.value = null
                    }
                }, { throwable ->
                    progressBar.set(false)
                    errorText.value = throwable
                })
    }
}
