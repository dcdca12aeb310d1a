/*
 * Downloads up to two blobs, named by the Passkind's BLS_1 and BLS_2 ids, as soon as it is
 * created, and stores each in its own ObservableField for the layout. Requests run on the io
 * scheduler and deliver on the main thread, and failures go to errorText. Clicks on either image
 * become events that carry that image's data.
 */
package com.telnelix.fsclient_android.activities.docInfo

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.entities.Passkind
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class DocInfoViewModel(val passkind: Passkind, val token: String) : ViewModel() {

    val imageBls1 = ObservableField<String>()
    val imageBls2 = ObservableField<String>()
    val errorText = MutableLiveData<Throwable>()
    val onImageClicked = MutableLiveData<String>()
    val showPdf = MutableLiveData<String>()
    val progressBarVisibility = ObservableField(false)
    private val requestApi: Lazy<RequestApi> = lazy { RequestApi.create() }
    var disposable: Disposable? = null
    private val disposables = CompositeDisposable()

    init {
        // Both requests clear this same flag, so it hides as soon as either one finishes; with two
        // ids, the second may still be loading.
        progressBarVisibility.set(passkind.BLS_1 > 0 || passkind.BLS_2 > 0)
        if (passkind.BLS_1 > 0) {
            disposable = requestApi.value.getBlobGet(passkind.BLS_1, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        progressBarVisibility.set(false)
                        imageBls1.set(it.result?.get("BLS_BLOB"))
                    },
                    {
                        errorText.postValue(it)
                        progressBarVisibility.set(false)
                    }
                )
        }
        if (passkind.BLS_2 > 0) {
            // Moves the first subscription into the composite before disposable is reassigned, so
            // onCleared can still dispose both.
            disposable?.let { disposables.add(it) }
            disposable = requestApi.value.getBlobGet(passkind.BLS_2, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        progressBarVisibility.set(false)
                        imageBls2.set(it.result?.get("BLS_BLOB"))
                    },
                    {
                        errorText.postValue(it)
                        progressBarVisibility.set(false)
                    }
                )
        }
    }

    fun onImageClick(view: View) {
        // doc_img_1 picks the first blob and any other view id picks the second. A tag of 101
        // sends the blob as a PDF, and anything else sends it as an image.
        when (view.id) {
            R.id.doc_img_1 -> {
                if (view.tag == 101) {
                    showPdf.postValue(imageBls1.get())
                } else {
                    onImageClicked.postValue(imageBls1.get())
                }
            }
            else -> {
                if (view.tag == 101) {
                    showPdf.postValue(imageBls2.get())
                } else {
                    onImageClicked.postValue(imageBls2.get())
                }
            }
        }
    }

    override fun onCleared() {
        // Disposing here drops pending downloads, so their callbacks do not touch a cleared
        // ViewModel.
        disposables.dispose()
        disposable?.dispose()
        super.onCleared()
    }

}
