/*
 * Sends the entered confirmation code to the sign request and reports the outcome to the activity
 * through LiveData. The ids and token are fixed at construction.
 */
package com.telnelix.fsclient_android.activities.eblank.confirmationEBlank

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telnelix.fsclient_android.apiClient.RequestApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ConfirmationEBlankViewModel(
    val edsId: Long,
    val edbIdList: List<Long>,
    val token: String,
    val mclId: Long
) : ViewModel() {
    private val requestApi: RequestApi by lazy { RequestApi.create() }
    var disposable: Disposable? = null

    val errorText = MutableLiveData<Throwable>()
    val finishActivity = MutableLiveData<Boolean>()
    val toast = MutableLiveData<String>()

    val progressBarVisibility: ObservableField<Boolean> = ObservableField(false)

    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // The request is sent only for more than 3 characters, e.g. "1234" sends and "123"
            // does not. Each later change that stays above that length sends again.
            if (s.length > 3) {
                val code = s.toString()
                progressBarVisibility.set(true)
                // Disposing the previous request first means only the result for the latest code
                // reaches the LiveData.
                disposable?.dispose()
                // joinToString uses the default ", " separator, so the list [5, 7] is sent as "5,
                // 7".
                disposable = requestApi.signEDocCode(mclId, edsId,
                    edbIdList.map { it.toString() }.joinToString { it }, code, token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { finishActivity.postValue(true) },
                        {
                            errorText.postValue(it)
                            progressBarVisibility.set(false)
                        })
            }
    }
}
