/*
 * Loads, deletes and registers bank cards through RequestApi with the token and ids passed in, and
 * exposes the results to the activity. Each request runs on the io scheduler, delivers on the main
 * thread, toggles progressBarVisibility and reports failures through errorText. Every subscription
 * goes into one CompositeDisposable that is cleared in onCleared. The adapter gets the shared
 * listener, which turns taps into showConfirmDialog or showDeleteDialog events.
 */
package com.telnelix.fsclient_android.activities.myCards

import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telnelix.fsclient_android.activities.myCards.recyclerView.MyCardRVAdapter
import com.telnelix.fsclient_android.activities.myCards.recyclerView.MyCardRVListener
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.entities.Card
import com.telnelix.fsclient_android.utilities.Constants

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MyCardsViewModel(
        val token: String,
        val mclId: Long,
        val cId:Long,
        val inn:String
) : ViewModel() {
    val adapter= MyCardRVAdapter()
    /**
     * Holds only the latest subscription; disposables keeps all of them.
     */
    var disposable: Disposable? = null
    private val disposables = CompositeDisposable()
    val listener: MyCardRVListener= object : MyCardRVListener{
        override fun onItemClicked(card: Card) {
            // Only cards with IS_VERIFIED equal to 0 ask for confirmation; taps on other cards do
            // nothing.
            if (card.IS_VERIFIED==0){
                showConfirmDialog.setValue(Pair(card.TOKEN_ID, card.CARD_NUM_LAST4))
            }
        }

        override fun onItemDelete(card: Card) {
            showDeleteDialog.setValue(card.TOKEN_ID)
        }

    }
    val errorText: MutableLiveData<Throwable> = MutableLiveData()
    val errorMessage: MutableLiveData<String> = MutableLiveData()
    val showConfirmDialog: MutableLiveData<Pair<String,String>> = MutableLiveData()
    val showDeleteDialog: MutableLiveData<String> = MutableLiveData()
    /**
     * Void? events: the value is always null and only the emission matters.
     */
    val goBack: MutableLiveData<Void?> = MutableLiveData()
    val showCartTypePicker: MutableLiveData<Void?> = MutableLiveData()
    val progressBarVisibility: ObservableField<Boolean> = ObservableField()
    val emptyTextVisibility: ObservableField<Boolean> = ObservableField()
    val didGetTokenId: MutableLiveData<Pair<String?, String?>> = MutableLiveData()

    /**
     * Built on first use, so no client is created until a request is made.
     */
    private val requestApi by lazy { RequestApi.create() }

    fun getCards() {
        progressBarVisibility.set(true);
        // A null response leaves the list unchanged, while a null result clears it by passing an
        // empty list.
        disposable = requestApi.BANK_CARD_LIST(mclId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ cardsResponse -> progressBarVisibility.set(false); cardsResponse?.let { cards ->
                    adapter.setData(cards.result ?: listOf(), listener)
                } }, { t ->
                    progressBarVisibility.set(false);
                    errorText.setValue(t)
                })
        disposable?.let { disposables.add(it) }

    }

    fun onAddCardClick(view: View) {
        // Setting null still emits, which is enough for the activity to open the picker.
        showCartTypePicker.value = null
    }

    fun onGoBackClick(view: View) {
        goBack.value = null
    }


    fun deleteCard(tokenId: String) {
        progressBarVisibility.set(true)
        // On success the progress bar stays on and getCards reloads the list, turning it off when
        // that finishes.
        disposable=requestApi.deleteCard(tokenId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            getCards()
                        },
                        {
                            progressBarVisibility.set(false)
                            errorText.setValue(it)
                        }
                )
        disposable?.let { disposables.add(it) }
    }

    fun didGetToken(tokenCard: String) {
        progressBarVisibility.set(true)
        // Looks up the device id by the andr_device_id key in the client device info pairs, or
        // uses an empty string if the key is absent.
        val device_id = Constants.getClientDeviceInfo().find { it.first == "andr_device_id" }?.second ?: ""
        // On success the activity receives (token_id, last4) and shows the registration dialog.
        disposable = requestApi.createToken(cId, device_id, tokenCard, inn, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ responseToken -> responseToken?.let {
                    progressBarVisibility.set(false);
                    didGetTokenId.value = Pair(responseToken.result?.token_id,responseToken.result?.last4)
                } }
                ) { t ->
                    progressBarVisibility.set(false)
                    errorText.setValue(t)
                }
        disposable?.let { disposables.add(it) }
    }

    override fun onCleared() {
        // Disposes every stored subscription so no callback reaches LiveData after the view model
        // is gone.
        disposables.clear()
        super.onCleared()
    }




}
