/*
 * Opens a PDF blank: onCreate fills the title and buttons, then start calls load, which downloads
 * the document off the main thread and hands the outcome to PdfLoadCallback on the main thread.
 * Subclasses can override start to load other ids through load. Sharing sends file.pdf from the
 * app's DCIM files directory through the FileProvider.
 */
package com.telnelix.fsclient_android.activities

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.widget.ProgressBar
import androidx.core.content.FileProvider
import app.callbacks5.PdfLoadCallback
import com.github.barteksc.pdfviewer.PDFView
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.databinding.ActivityPDFReaderBinding
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import consumers.ConsumerAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * Shows one blank of an e-document set as PDF: "id" is the set (eds_id), "blankId" the blank
 * (edb_id), "name" the title. A copy is kept as file.pdf so it can be shared.
 */
open class PDFReaderActivity : BaseActivity() {

    lateinit var binding: ActivityPDFReaderBinding
    val progress: ProgressBar get() = binding.progress
    val pdfView: PDFView get() = binding.pdfView
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPDFReaderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleTv.text = intent.getStringExtra("name")
        binding.backBtn.setOnClickListener { finish() }
        binding.shareBtn.setOnClickListener { share() }
        start()
    }

    /**
     * Loads the blank named by the intent.
     */
    protected open fun start() {
        // Missing extras default to 0 for both ids.
        load(intent.getLongExtra("id", 0L), intent.getLongExtra("blankId", 0L))
    }

    protected fun load(edsId: Long, edbId: Long) {
        // Disposes any earlier download so that, after a repeated load, only the newest
        // subscription delivers results.
        disposable?.dispose()
        progress.visibility = android.view.View.VISIBLE
        // Success goes to PdfLoadCallback kind 1 and errors go to kind 0, while the
        // ConsumerAdapter kinds are 0 and 1 the other way round.
        disposable = RequestApi.create().downloadPDF(PreferencesSettings.getToken(this), edsId, edbId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ConsumerAdapter(0, PdfLoadCallback(this, 1)), ConsumerAdapter(1, PdfLoadCallback(this, 0)))
    }

    private fun share() {
        val file = File(getExternalFilesDir(Environment.DIRECTORY_DCIM), "file.pdf")
        // Nothing is shared when the file is missing.
        if (!file.exists()) return
        val uri = FileProvider.getUriForFile(this, "$packageName.provider", file)
        // The read-permission flag lets the chosen app open the file's content URI.
        val intent = Intent(Intent.ACTION_SEND)
            .setType("application/pdf")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, binding.titleTv.text))
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }
}
