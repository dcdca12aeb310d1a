/*
 * Reads the EDoc passed in the "DATA" extra and shows its name as the title. It then asks the API
 * for that document's blanks off the main thread, and on the main thread passes the document id
 * and the first blank's id to load(). The request is kept in blanks so that onDestroy can dispose
 * it.
 */
package com.telnelix.fsclient_android.activities.pdfViewer

import android.view.View
import com.telnelix.fsclient_android.activities.PDFReaderActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.entities.EDoc
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.errorConverter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Shows an e-document ("DATA") from the e-documents list: its first blank, as PDF.
 */
class PDFViewerActivity : PDFReaderActivity() {

    private var blanks: Disposable? = null

    override fun start() {
        // A missing extra finishes the activity and returns before any request is made.
        val doc = intent.getParcelableExtra<EDoc>("DATA") ?: return finish()
        binding.titleTv.text = doc.EDC_NAME
        progress.visibility = View.VISIBLE
        blanks = RequestApi.create().getEDocBlanks(doc.EDS_ID, PreferencesSettings.getToken(this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val blank = response.result?.firstOrNull()
                // An empty or null result list only hides the progress bar, so the screen stays
                // open with just the title.
                if (blank != null) load(doc.EDS_ID, blank.EDB_ID) else progress.visibility = View.GONE
            }, {
                // On failure the bar is hidden first, so it does not keep spinning while the error
                // is reported.
                progress.visibility = View.GONE
                errorConverter(this, it)
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops a late response from reaching callbacks that would touch the destroyed
        // screen.
        blanks?.dispose()
    }
}
