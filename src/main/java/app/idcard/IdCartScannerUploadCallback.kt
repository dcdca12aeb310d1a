package app.idcard

import com.telnelix.fsclient_android.activities.identification.idCartScanner.IdCartScannerViewModel
import com.telnelix.fsclient_android.apiClient.additions.PRRequestBody

// Shows the upload percentage of a scanned page on the scanner screen
class IdCartScannerUploadCallback(
    private val model: IdCartScannerViewModel,
    private val kind: Int
) : PRRequestBody.FileUploaderCallback {
    override fun onProgressUpdate(percentage: Int) {
        model.progress.set(percentage)
    }
}
