/*
 * Fills QrCodeActivity from a QR code request, and both paths first hide the progress indicator.
 * Branch 0 takes the API result, shows its error text and its header and footer labels, and
 * renders its QR_CODE string as an image. Any other branch treats the argument as a Throwable and
 * reports it through errorConverter.
 */
package app.callbacks5

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.telnelix.fsclient_android.activities.QrCodeActivity
import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.entities.QrCode
import com.telnelix.fsclient_android.utilities.errorConverter
import net.glxn.qrgen.android.QRCode
import net.glxn.qrgen.core.image.ImageType

class QrCodeCallback(
    private val activity: QrCodeActivity,
    private val branch: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (branch) {

            0 -> {
                val apiResponseData = p1 as ApiResponseData<*, *>?
                activity.progress.visibility = View.GONE

                val qrCode = apiResponseData?.result as QrCode?
                activity.textError.text = qrCode?.ERR_TEXT
                activity.textView.text = qrCode?.LABEL_HEADER
                activity.textView2.text = qrCode?.LABEL_FOOTER
                try {
                    qrCode?.QR_CODE?.let {
                        // QRGen encodes the string into a 500 by 500 JPG file, and Glide loads
                        // that file into imageView with corners rounded by 8 pixels; any exception
                        // here is swallowed, leaving the image unset.
                        val qrCodeBitmap = QRCode.from(it)
                            .to(ImageType.JPG)
                            .withSize(500, 500)
                            .file()

                        Glide.with(activity)
                            .load(qrCodeBitmap)
                            .apply(RequestOptions().transforms(RoundedCorners(8)))
                            .into(activity.imageView)
                    }
                } catch (ignore: Exception) {
                }
            }

            else-> {
                val error = p1 as Throwable
                activity.progress.visibility = View.GONE
                errorConverter(activity, error)
            }

        }
    }
}
