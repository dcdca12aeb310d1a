package app.callbacks5

import android.content.Intent
import android.net.Uri
import com.github.barteksc.pdfviewer.link.LinkHandler
import com.github.barteksc.pdfviewer.model.LinkTapEvent
import com.telnelix.fsclient_android.activities.PDFReaderActivity

/**
 * A tapped link in the PDF: a web link opens outside the app, a link inside the document jumps to
 * its page. The kind only tells the two loaders apart.
 */
class LinkClickHandler(private val activity: PDFReaderActivity, val kind: Int) : LinkHandler {
    override fun handleLinkEvent(event: LinkTapEvent) {
        val uri = event.link.uri
        val page = event.link.destPageIdx
        if (uri != null) activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        else if (page != null) activity.pdfView.jumpTo(page)
    }
}
