/*
 * Lists the blank forms of one document, whose id arrives in the launching intent, and opens each
 * form in the PDF reader. For documents with status 0, the user can also tick forms and start
 * signing. loadBlanks fetches the forms, fills the adapter and calls refreshSignButton, which
 * enables signing only when every required form is ticked. The list reloads on each onResume, and
 * onPause disposes the pending request. Intent extras set the title, whether checkboxes and the
 * sign button are active, and the cloud-signature flag and sign type handed to
 * EBlankClickListener.
 */
package com.telnelix.fsclient_android.activities.eblank

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.activities.PDFReaderActivity
import com.telnelix.fsclient_android.activities.eblank.recyclerView.EBlanksRVAdapter
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.apiClient.RequestApiImpl
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import eblank.callbacks.EBlankClickListener

class EBlankActivity : BaseActivity() {
    lateinit var listView: RecyclerView
    lateinit var titleTv: TextView
    lateinit var backBtn: ImageView
    lateinit var signBtn: Button
    val adapter = EBlanksRVAdapter()
    var docId: Long? = null
    internal var disposable: Disposable? = null
    lateinit var progress: ProgressBar

    internal val requestApiLazy: Lazy<RequestApi> = lazy { RequestApiImpl() }

    companion object {
        /**
         * Zero plays several roles: the EDB_OPTIONAL value of a required blank, the status under
         * which signing is allowed, and the fallback for the id and status extras.
         */
        const val DEFAULT_FLAG = 0
    }

    fun refreshSignButton() {
        // Only blanks with EDB_OPTIONAL 0 count; optional ones never block signing.
        val requiredDocBlankList = adapter.items.filter { it.EDB_OPTIONAL == DEFAULT_FLAG }
        val checkedDocBlankList = requiredDocBlankList.filter { it.EDB_CHECKED == 1 }

        // With four required blanks, three of them having EDB_CHECKED 1, the button stays
        // disabled; with no required blanks both counts are 0 and it is enabled.
        signBtn.isEnabled = checkedDocBlankList.size == requiredDocBlankList.size
        // Asks the adapter to rebind every row after the check.
        adapter.notifyDataSetChanged()
    }

    fun loadBlanks() {
        val token = PreferencesSettings.getToken(this) ?: ""
        progress.setVisibility(View.VISIBLE)
        // Replaces the stored subscription that onPause disposes; a reply arriving after a pause
        // is dropped, and the next onResume requests again.
        disposable = requestApiLazy.value
            .getEDocBlanks(docId, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { blanks ->
                    progress.setVisibility(View.GONE)
                    // A null result shows an empty list, which refreshSignButton then treats as
                    // nothing required.
                    adapter.setData(blanks.result ?: listOf())
                    refreshSignButton()
                },
                { throwable ->
                    progress.setVisibility(View.GONE)
                    // The dialog only reports the message; the adapter keeps whatever it held
                    // before.
                    AlertDialog.Builder(this)
                        .setMessage(throwable.message)
                        .setPositiveButton(android.R.string.ok) { dialog, _ ->
                            dialog.dismiss()
                        }.show()
                }
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_e_blanks_list)
        listView = findViewById(R.id.e_doc_blank_rv)
        titleTv = findViewById(R.id.e_blanks_title_tv)
        backBtn = findViewById(R.id.backBtn)
        signBtn = findViewById(R.id.e_blanks_sign_btn)
        progress = findViewById(R.id.blanks_progress_bar)

        listView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        listView.adapter = adapter

        // A missing id extra yields 0, which is still sent in the request.
        docId = intent.getLongExtra("id", DEFAULT_FLAG.toLong())

        val title = intent.getStringExtra("name")
        val status = intent.getIntExtra("status", DEFAULT_FLAG)
        val isCES = intent.getBooleanExtra("ces", false)
        val signType = intent.getStringExtra("sign_type")

        titleTv.text = title

        loadBlanks()

        backBtn.setOnClickListener {
            // Returns RESULT_OK with no data, unlike the sign click, which attaches the id, ces
            // flag and sign type.
            setResult(RESULT_OK)
            finish()
        }

        // Ticking is tied to refreshSignButton only for status 0; for any other status the adapter
        // gets no checkbox callback and the sign button is hidden.
        adapter.setListener(
            listener = { blank -> startActivity(Intent(this, PDFReaderActivity::class.java).putExtra("id", docId).putExtra("name", blank.EDB_NAME).putExtra("blankId", blank.EDB_ID)) },
            checkBoxCallback = if (status == DEFAULT_FLAG) ({ refreshSignButton() }) else null
        )

        signBtn.setOnClickListener {
            // No caller asks for this result; the click listener starts signing with the document
            // id, the ces flag (cloud signature check) and the sign type.
            setResult(
                RESULT_OK,
                Intent()
                    .putExtra("id", docId)
                    .putExtra("ces", isCES)
                    .putExtra("sign_type", signType)
            )
            // A missing sign_type extra is passed on as an empty string.
            EBlankClickListener(this, isCES, signType ?: "").onClick(it)
        }
        signBtn.visibility = if (status == DEFAULT_FLAG) View.VISIBLE else View.GONE

        // The cloud-signature flag only relabels the button here.
        if (isCES) {
            signBtn.text = getString(R.string.sign_and_send)
        }
    }

    override fun onPause() {
        super.onPause()
        // Cancels a load still in flight so its callbacks do not touch the views while paused.
        disposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the list each time the activity returns, for example from the PDF reader
        // opened from a row.
        loadBlanks()
    }
}
