/*
 * Holds the state behind the document picker and starts two requests when it is created. One loads
 * the recognised-document list and the other checks for a main document that was already added.
 * The list request fills the three list fields and drives progressBarVisibility, and the click
 * handlers emit no events until that flag is false. When the main-document request returns three
 * values, it writes a formatted name into mainDocsText and locks the field through mainDocsEnable.
 * Events are null values posted on Void LiveData, and onCleared disposes both subscriptions.
 */
package com.telnelix.fsclient_android.activities.docPickerFragment

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.apiClient.RequestApiImpl
import com.telnelix.fsclient_android.entities.DocRecog
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Collections

class DocPickerViewModel(
    val token: String,
    val mcId: Long,
    val isKG: Boolean
): ViewModel() {
    val errorText = MutableLiveData<Throwable>()
    /**
     * Void events: setting null is the whole signal.
     */
    val showPicker = MutableLiveData<Void>()
    val showDocDetail = MutableLiveData<Void>()
    var docList = emptyList<DocRecog>()
    var fullDocList = emptyList<DocRecog>()
    /**
     * The list the fragment indexes by picker position; the fragment reassigns it each time the
     * picker opens.
     */
    var selectedDocList = emptyList<DocRecog>()
    /**
     * Starts false, but init sets it to true at once, so clicks are ignored until the list request
     * ends.
     */
    val progressBarVisibility = ObservableField(false)
    val mainDocsEnable = ObservableField(true)
    val mainDocsText = MutableLiveData<String>()
    /**
     * Keeps the formatted text so onClickPassport can post it again.
     */
    var mainDocsValue: String? = null
    val requestApiLazy: Lazy<RequestApi> = lazy { RequestApiImpl() }
    var disposable: Disposable? = null
    private var mainDocDisposable: Disposable? = null

    init {
        progressBarVisibility.set(true)
        disposable = requestApiLazy.value.getDocRecogList(token)
            .flatMap {
                docList = it.result.orEmpty() // the reply holds no bank-card kind to diff out
                fullDocList = docList
                selectedDocList = docList
                val mainDoc = docList.firstOrNull { doc -> doc.MAINDOC == 1 } //попытка получить основной документ
                // A copy, so moving the main document to the front leaves docList in server order.
                val list = docList.toMutableList()

                val s = mainDoc?.let { doc -> list.indexOf(doc) }//сохранение позиции главного документа в списке
                s?.let { index -> Collections.swap(list, index, 0) }//перенос главного документа на самую первую позицию списка
                // For a reply [A, B, C] where B has MAINDOC 1, list becomes [B, A, C] and
                // docInfoList [B, B, A, C]; with no main document it is a blank name followed by
                // A, B, C.
                val docInfoList = mutableListOf<DocInfo>()
                if (mainDoc != null) {
                    docInfoList.add(DocInfo(list[0].DRM_NAME));
                    docInfoList.addAll(list.map {
                        doc -> DocInfo(doc.DRM_NAME)
                    })
                } else {
                    docInfoList.add(DocInfo(""));
                    docInfoList.addAll(list.map {
                        doc -> DocInfo(doc.DRM_NAME)
                    })
                }
                Single.just(docInfoList.toTypedArray())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Success only hides the progress bar; the lists were already stored inside
                    // flatMap.
                    progressBarVisibility.set(false)
                },
                {
                    // Failure also clears the flag, which unblocks the click handlers, and hands
                    // the throwable to the fragment's error view.
                    progressBarVisibility.set(false)
                    errorText.value = it
                }
            )

        mainDocDisposable = requestApiLazy.value.checkAddMainDoc(mcId, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Only a reply with exactly three entries is used, read in map iteration order
                    // as surname, name and birth date. For example, values S, N and D give "S N"
                    // with "D" on the next line. Any other size, and any error (the error handler
                    // is empty), leaves the field editable.
                    if(it.result?.size == 3){
                        val surname = it.result?.values?.elementAt(0)
                        val name = it.result?.values?.elementAt(1)
                        val birthDate = it.result?.values?.elementAt(2)
                        val fullName = String.format("%s %s\n%s", surname, name, birthDate)
                        mainDocsText.postValue(fullName)
                        // Locking the field makes onClickPassport repeat this text instead of
                        // opening the picker.
                        mainDocsEnable.set(false)
                        mainDocsValue = fullName
                    }
                },
            {})
    }

    fun onClickDoc(){
        if(progressBarVisibility.get() == false){
            // Fires only after loading has ended, so the fragment does not index selectedDocList
            // mid-request.
            showDocDetail.value = null
        }
    }

    fun onClickPassport() {
       // With a locked main document, a tap re-posts the stored text; otherwise the picker opens
       // once loading has ended.
       if (mainDocsEnable.get() == false) {
           mainDocsValue?.let { mainDocsText.postValue(it) }
       } else {
           if (progressBarVisibility.get() == false) {
               showPicker.value = null
           }
       }
    }

    override fun onCleared() {
        // Disposing stops both requests from writing to this object after it is cleared.
        disposable?.dispose()
        mainDocDisposable?.dispose()
        super.onCleared()
    }
}
