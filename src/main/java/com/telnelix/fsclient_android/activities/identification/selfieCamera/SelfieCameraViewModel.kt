/*
 * Uploads a selfie photo to a biometric identification endpoint and turns the response into screen
 * state. The screen first stores the photo URI with setFileUri, then calls uploadPhoto or
 * uploadBiIdentPhoto. Both build the multipart request through getSingleBiIdentPhoto, run it on
 * the IO scheduler and handle the outcome on the main thread. On success, uploadPhoto continues to
 * verifyCheck and uploadBiIdentPhoto continues to linkClient. Results reach the view through
 * LiveData and ObservableField members, and each subscription is registered through the disposable
 * setter so that onCleared can dispose it.
 */
package com.telnelix.fsclient_android.activities.identification.selfieCamera

import android.content.Context
import android.net.Uri
import android.util.Log

import androidx.core.net.toFile
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telnelix.fsclient_android.apiClient.ErrorException
import com.telnelix.fsclient_android.apiClient.additions.PRRequestBody
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.entities.BiIdentResult
import com.telnelix.fsclient_android.entities.Verify

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody

/**
 * token and mclId are sent with the requests; verifyCheck replaces null values with 0 and an empty
 * string, while linkClient passes them on unchanged.
 */
class SelfieCameraViewModel(val token: String?, val mclId: Long?, private val cId: Long?) : ViewModel() {

    val apiInterface: RequestApi by lazy {
        RequestApi.createRetrofit()
    }

    /**
     * The setter adds every non-null assignment to disposables, so earlier subscriptions stay
     * tracked after the field moves on to a newer one.
     */
    var disposable: Disposable? = null
        set(value) {
            field = value
            value?.let { disposables.add(it) }
        }
    private val disposables = CompositeDisposable()
    val errorText: MutableLiveData<Throwable> = MutableLiveData()
    val verify: MutableLiveData<Verify> = MutableLiveData()
    /**
     * Pairs a destination with optional text: the FIO of the last verify result for UNSUCCESS, an
     * exception message for some TECHNICAL_ERROR cases, otherwise null.
     */
    val routs: MutableLiveData<Pair<Routs, String?>> = MutableLiveData()
    val errorMessage: MutableLiveData<String> = MutableLiveData()
    val isImageViewMode: ObservableField<Boolean> = ObservableField()
    val progressBar: MutableLiveData<Boolean> = MutableLiveData()
    val progress: ObservableField<Int> = ObservableField()
    var isOnlineLoan = false

    enum class Routs {
        SUCCESS, UNSUCCESS, TECHNICAL_ERROR, AUTH, INFO_MESSAGE, ONLINE_LOAN_LOADER
    }

    fun changeMode(isImageMode: Boolean){
        // Posting an empty string clears any error shown for the previous mode.
        errorMessage.postValue("")
        isImageViewMode.set(isImageMode)
    }

    /**
     * A mode that was never set counts as camera mode (false).
     */
    fun isImageMode() = isImageViewMode.get() ?: false

    fun setFileUri(fileUri: Uri) {
        selfieUri = fileUri
    }

    fun uploadPhoto(context: Context, changePhone: Boolean = false) {
        progressBar.postValue(true)
        // A request starts only if a URI has been stored with setFileUri.
        selfieUri?.let { uri ->
            val file = uri.toFile()
            // If the resolver reports no MIME type, the empty string is turned into a null media
            // type when the body is built.
            val fileType = context.getContentResolver().getType(selfieUri!!) ?: ""
            // Antifraud check is skipped when the photo is taken for a phone change
            disposable = getSingleBiIdentPhoto(file, fileType, !changePhone)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                // A response-level error ends handling here, and its result is
                                // ignored; text is shown only when the error carries a message.
                                it.error?.let { error ->
                                    progressBar.postValue(false)
                                    error.message?.let { message -> errorMessage.postValue(message) }
                                    return@subscribe
                                }
                                // In the phone-change case the flow ends with AUTH; otherwise the
                                // spinner stays on until verifyCheck hides it.
                                it.result?.let { result ->
                                    if(changePhone){
                                        progressBar.postValue(false)
                                        routs.postValue(Routs.AUTH to null)
                                    }else{
                                        verifyCheck(mclId ?: 0L, token ?: "")
                                    }
                                }
                            },
                            {
                                progressBar.postValue(false)
                                errorText.postValue(it)
                                // Only ErrorException supplies user text through resmsg; other
                                // failures reach only errorText.
                                if (it is ErrorException) {
                                    it.resmsg?.let { resmsg ->
                                        errorMessage.postValue(resmsg)
                                    }
                                }
                            })
        }
    }

    fun uploadBiIdentPhoto(context: Context, cId: Long?) {
        progressBar.postValue(true)
        selfieUri?.let { uri ->
            val file = uri.toFile()
            val fileType = context.getContentResolver().getType(selfieUri!!) ?: ""
            // Antifraud and both optional flags are all sent as false.
            disposable = getSingleBiIdentPhoto(file, fileType, false, false, false)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                progressBar.postValue(false)
                                if (null != it) {
                                    // An error with a message routes to UNSUCCESS with the FIO
                                    // from verify, which is null if verify was never posted; an
                                    // error without a message falls through to the result check.
                                    it.error?.let { error ->
                                        if (null != error.message) {
                                            routs.postValue(Routs.UNSUCCESS to verify.value?.FIO)
                                            return@subscribe
                                        }
                                    }

                                    // If there is neither an error message nor a result, no route
                                    // is posted.
                                    it.result?.let { result ->
                                        linkClient(cId)
                                    }
                                } else {
                                    routs.postValue(Routs.TECHNICAL_ERROR to null)
                                }
                            },
                            {
                                progressBar.postValue(false)
                                errorText.postValue(it)
                                // ErrorException is treated as a rejection, and any other
                                // throwable as a technical error that carries its localized
                                // message.
                                if (it is ErrorException) {
                                    routs.postValue(Routs.UNSUCCESS to verify.value?.FIO)
                                } else {
                                    routs.postValue(Routs.TECHNICAL_ERROR to it.localizedMessage)
                                }
                            })
        }
    }

    private fun linkClient(cId: Long?) {
        progressBar.postValue(true)
        // Links the client under the "Clients" value; success routes to SUCCESS and any failure
        // routes to TECHNICAL_ERROR.
        disposable = apiInterface.linkClient(
            mclId,
            "Clients",
            cId,
            token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            progressBar.postValue(false)
            routs.postValue(Routs.SUCCESS to null)
        }, {
            progressBar.postValue(false)
            errorText.postValue(it)
            routs.postValue(Routs.TECHNICAL_ERROR to it.localizedMessage)
        })
    }

    private fun verifyCheck(mcId: Long, token: String) {
        // verify receives the response's result, which may be null.
        disposable = apiInterface.VERIFY_CHECK(mcId, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                progressBar.postValue(false)
                verify.postValue(it?.result)
            }, {
                progressBar.postValue(false)
                errorText.postValue(it)
            })
    }

    override fun onCleared() {
        // clear disposes every tracked subscription but leaves the composite usable.
        disposables.clear()
        super.onCleared()
    }

    private fun getSingleBiIdentPhoto(file: File, fileType: String, antifrod: Boolean, savePhoto: Boolean? = null, useAntifrod: Boolean? = null): Single<ApiResponseData<BiIdentResult, Any>> {
        // Publishes upload progress while the photo is being sent
        val fileCallback = PRRequestBody.FileUploaderCallback { percent ->
            progress.set(percent)
            Log.d("progress", "" + percent)
        }
        // The callback wrapped in this body reports the upload percent to progress as the file is
        // sent.
        val requestBody = PRRequestBody(file, fileCallback, fileType.toMediaTypeOrNull())
        // Sent as the "photo" form field, under the file's own name.
        val photoFile = MultipartBody.Part.createFormData("photo", file.name, requestBody)

        // A null savePhoto or useAntifrod is passed through unchanged; only uploadBiIdentPhoto
        // sets them.
        return apiInterface.uploadBiIdentPhoto(photoFile, antifrod, savePhoto, useAntifrod, token)
    }
}
