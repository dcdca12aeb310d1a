package mask

import android.content.Context
import android.graphics.Bitmap
import android.util.Base64
import com.telnelix.fsclient_android.activities.identification.idCartScanner.IdCartScannerViewModel
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import io.reactivex.functions.Consumer
import java.io.ByteArrayOutputStream

// Keeps the compressed passport page (Base64 JPEG) for the later form request; page 1 or 2
class CompressedPhotoHandler(
    private val context: Context,
    private val model: IdCartScannerViewModel,
    private val page: Int
) : Consumer<Bitmap> {
    override fun accept(bitmap: Bitmap) {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
        val photo = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
        if (page == 1) {
            PreferencesSettings.saveToPrefPassportPhoto1(context, photo)
        } else {
            PreferencesSettings.saveToPrefPassportPhoto2(context, photo)
        }
        model.isSecondPage.set(page == 1)
    }
}
