/*
 * Holds the state of one FAQ list screen and drives navigation through the tree. getConsultation
 * fetches the top-level list on an io thread and hands the result or the error to consumers on the
 * main thread. setData instead fills the adapter directly with a list passed down from the parent
 * screen. The shared listener opens a details screen for a single subject or a new FAQActivity for
 * a nested list, so the same screen is reused at every level.
 */
package com.telnelix.fsclient_android.activities.faq

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.init.RetrofitProvider
import app.lazy.LazyFactory
import app.faq.observers.FAQConsumer
import callbacks.CallbackWrapper as RxConsumer
import com.telnelix.fsclient_android.activities.faq.create_question.CreateQuestionActivity
import com.telnelix.fsclient_android.activities.faq.recyclerView.FAQRVAdapter
import com.telnelix.fsclient_android.activities.faq.recyclerView.FAQRVListener
import com.telnelix.fsclient_android.apiClient.additions.RequestNewsApi
import com.telnelix.fsclient_android.entities.Subject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class FAQViewModel : ViewModel() {
    private val apiService = LazyFactory.lazy<Any>(RetrofitProvider(24))
    /**
     * Public so the activity can dispose it in onDestroy; each call to getConsultation replaces
     * it.
     */
    var disposable: Disposable? = null

    val title = ObservableField<String>()
    val showMenu = ObservableField<Boolean>()
    val errorText = MutableLiveData<Throwable>()
    val goBack = MutableLiveData<Void>()
    val progressBarVisibility = ObservableField<Boolean>(false)

    val adapter = FAQRVAdapter()

    val listener = object : FAQRVListener {
        override fun onItemClicked(context: Context, subject: Subject) {
            // The details screen receives this list's title, not anything taken from the subject.
            val intent = Intent(context, FAQDetailsActivity::class.java)
            intent.putExtra("subject", subject)
            intent.putExtra("title", title.get())
            context.startActivity(intent)
        }

        override fun onItemClicked(context: Context, subjects: List<Subject>, title: String) {
            val intent = Intent(context, FAQActivity::class.java)
            // Copied into an ArrayList because putParcelableArrayListExtra accepts only that type.
            val list = ArrayList<Subject>()
            list.addAll(subjects)
            intent.putParcelableArrayListExtra("subjects", list)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    fun getConsultation() {
        progressBarVisibility.set(true)
        disposable = (apiService.value as RequestNewsApi).getConsultation("Bearer " + RequestNewsApi.token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        RxConsumer(27, FAQConsumer(this, 0)),
                        RxConsumer(28, FAQConsumer(this, 1))
                )
    }

    fun onBackButtonClicked() {
        // The event carries no payload; setting the value, even to null, still notifies observers,
        // and it must happen on the main thread.
        goBack.value = null
    }

    fun openMail(view: View) {
        val intent = Intent(view.context, CreateQuestionActivity::class.java)
        view.context.startActivity(intent)
    }

    fun setData(subjects: List<Subject>) {
        val listener = this.listener
        adapter.setData(subjects, listener)
    }
}
