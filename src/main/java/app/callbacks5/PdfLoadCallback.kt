/*
 * Turns the outcome of a receipt request into what PDFReaderActivity shows, with the constructor's
 * branch number choosing which handler invoke runs for its single argument. Error branches hide
 * the progress indicator and pass the Throwable to errorConverter. The two success branches take
 * the PDF bytes either from a Base64 field of an API result or from a raw response body, load them
 * into pdfView and then write the same bytes to a file.
 */
package app.callbacks5

import android.os.Environment
import android.util.Base64
import android.view.View
import com.telnelix.fsclient_android.activities.PDFReaderActivity
import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.utilities.errorConverter
import java.io.BufferedOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import okhttp3.ResponseBody

/**
 * The branch is fixed at construction, so one instance always runs the same handler.
 */
class PdfLoadCallback(
    private val activity: PDFReaderActivity,
    private val branch: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (branch) {

            0 -> {
                // Branches 0 and 2 do the same work: they hide the spinner and hand the error to
                // errorConverter.
                val error = p1 as Throwable
                activity.progress.visibility = View.GONE
                errorConverter(activity, error)
            }

            1 -> {
                val apiResponseData = p1 as ApiResponseData<*, *>?
                activity.progress.visibility = View.GONE
                try {
                    // The receipt arrives as Base64 text under "EDB_BLOB". A missing or malformed
                    // value fails inside the try and is reported to the user.
                    val result = apiResponseData?.result as Map<*, *>?
                    val pdfReceiptBase64 = result?.get("EDB_BLOB") as String?
                    val edbBlob = Base64.decode(pdfReceiptBase64, Base64.DEFAULT)

                    // The viewer opens the decoded bytes on the first page with vertical
                    // scrolling, and links go to LinkClickHandler with mode 1, while the raw-body
                    // branch uses mode 0.
                    activity.pdfView.fromBytes(edbBlob)
                        .enableSwipe(true)
                        .swipeHorizontal(false)
                        .enableDoubletap(true)
                        .defaultPage(0)
                        .linkHandler(LinkClickHandler(activity, 1))
                        .load()

                    // Also save a copy of the PDF in the app's external files folder
                    val file = File(activity.getExternalFilesDir(Environment.DIRECTORY_DCIM), "file.pdf")
                    // The fixed name means each successful load replaces the previous copy, and
                    // the nested use blocks close the data, buffered and file streams so the
                    // buffer is flushed before the file is released.
                    FileOutputStream(file).use { fos ->
                        BufferedOutputStream(fos).use { bos ->
                            DataOutputStream(bos).use { dos ->
                                dos.write(edbBlob)
                                println("Successfully written data to the file")
                            }
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    errorConverter(activity, ex)
                }
            }

            2 -> {
                val error = p1 as Throwable
                activity.progress.visibility = View.GONE
                errorConverter(activity, error)
            }

            else -> {
                val responseBody = p1 as ResponseBody?
                activity.progress.visibility = View.GONE
                try {
                    // bytes() reads the whole body into memory at once.
                    val receipt = responseBody?.bytes()
                    activity.pdfView.fromBytes(receipt)
                        .enableSwipe(true)
                        .swipeHorizontal(false)
                        .enableDoubletap(true)
                        .defaultPage(0)
                        .linkHandler(LinkClickHandler(activity, 0))
                        .load()

                    // Also save a copy of the PDF in the app's external files folder
                    val file = File(activity.getExternalFilesDir(Environment.DIRECTORY_DCIM), "file.pdf")
                    FileOutputStream(file).use { fos ->
                        BufferedOutputStream(fos).use { bos ->
                            DataOutputStream(bos).use { dos ->
                                dos.write(receipt)
                                println("Successfully written data to the file")
                            }
                        }
                    }
                } catch (ex: Exception) {
                    // Unlike branch 1, a failure here is only printed and is not shown to the
                    // user.
                    ex.printStackTrace()
                }
            }

        }
    }
}
