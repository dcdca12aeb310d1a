/*
 * Holds the state of the code-confirmation screen and sends its two requests through requestApi.
 * The sign request goes out once the typed code has six or more characters, and the annul request
 * goes out on back or when the 60-second window ends. A main-thread Handler ticks once a second
 * between startTimer and stopRepeatingTask and posts the seconds left into timer. Results reach
 * callback objects on the main thread, and disposable keeps the latest subscription so the
 * activity can dispose it when finishing.
 */
package com.telnelix.fsclient_android.activities.cloudDigitalSign.confirmationEmail

import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telnelix.fsclient_android.apiClient.RequestApi
import app.data.results.ConfirmationEmailViewModelCallback
import app.data.results.ResultAction
import consumers.ConsumerAdapter as SwitchConsumer
import consumers.ConsumerAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.init.RetrofitProvider

class ConfirmationEmailViewModel(

    val edsId: Long,
    val edbId : Long,
    val token: String,
    val mcId: Long,
    val inn: String) : ViewModel() {



    /**
     * The client is built on first access, so none is created until the first request.
     */
    val requestApi: Lazy<RequestApi> = lazy(RetrofitProvider(4)) as Lazy<RequestApi>

    val errorText = MutableLiveData<Throwable?>()

    val success = MutableLiveData<Boolean>()
    val finishActivity = MutableLiveData<Boolean>()
    val failed = MutableLiveData<String>()
    val errorMessage = ObservableField<String>()
    /**
     * This is set once when the view model is created and never reset, so the countdown measures
     * from creation and carries on across activity recreation.
     */
    var startedTime = System.currentTimeMillis()
    val timer = MutableLiveData<Int>()
    val descriptionText = ObservableField<String?>()
    val progressBarVisibility = ObservableField<Boolean?>(false)
    val clearPin = MutableLiveData<Boolean?>(false)

    /**
     * The display starts at 60 before the first tick, and postValue delivers it on the main thread
     * later.
     */
    init {
        timer.postValue(60)
    }

    fun annulEdoc(annulMessage : String? = null) {

        // Each request replaces this reference, so only the most recent one is disposed when the
        // screen finishes.
        disposable = requestApi.value
            .annulEdoc(mcId,
                edsId,
                token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ConsumerAdapter(29, ResultAction(annulMessage, this, 0)),
                SwitchConsumer(0, ResultAction(annulMessage, this, 1)))
    }

    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val inputText: String = s.toString()

        // Six or more characters send a request: "12345" sends nothing, "123456" sends one, and
        // each further change at that length sends another.
        if (s.length > 5) {

            val params = mapOf(
                "cmd" to "sign",
                "eds_id" to edsId.toString(),
                "edb_id" to edbId.toString(),
                "inn" to inn,
                "pin_code" to inputText
            )

            progressBarVisibility.set(true)
            disposable = requestApi.value.oep(
                params,
                token
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SwitchConsumer(1, ConfirmationEmailViewModelCallback(this, 1)),
                    SwitchConsumer(2, ConfirmationEmailViewModelCallback(this, 2)))

        }
    }

    var disposable : Disposable? = null

    /**
     * The handler is bound to the main looper, so every tick runs on the main thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    private val tickIntervalMs: Long = 1000L

    /**
     * This queues the next tick a second later. Calling it twice without stopRepeatingTask queues
     * two chains of ticks.
     */
    fun startTimer(){
        handler.postDelayed(repeatingTask, tickIntervalMs)
    }

    // Posts the seconds left of the 60-second window each tick and annuls the document when it runs out
    private val repeatingTask = object : Runnable {
        override fun run() {

            val currentTime = System.currentTimeMillis()
            // Whole seconds are left here: with 25,400 ms elapsed, integer division gives 25, so
            // 35 is posted.
            val millisecondForTimer = 60 - (currentTime - startedTime) / 1000

            // At 59,999 ms elapsed the value is 1 and another tick is queued. From 60,000 ms it is
            // 0 or less, which ends the countdown.
            if (millisecondForTimer > 0) {
                timer.postValue(millisecondForTimer.toInt())
                handler.postDelayed(this, tickIntervalMs)
            } else {
                // Any tick still queued is removed first, then 0 is posted and the document is
                // annulled with the timeout message.
                stopRepeatingTask()
                timer.postValue(0)
                annulEdoc("Время ожидания превышено, документ не подписан")
            }
        }
    }

    fun stopRepeatingTask() {
        handler.removeCallbacks(repeatingTask)
    }
}
