package app.callbacks

import androidx.camera.camera2.internal.SynchronizedCaptureSession
import androidx.camera.core.Logger
import androidx.camera.core.imagecapture.TakePictureRequest
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.core.content.res.ResourcesCompat
import com.telnelix.fsclient_android.activities.main.fragments.profile.settings.SettingsActivity
import com.telnelix.fsclient_android.utilities.LocaleManager
import com.telnelix.fsclient_android.utilities.Constants

// Runs one of several callbacks chosen by [kind] on [obj], passing it [value].
class DispatchRunnable(val value: Int, val kind: Int, val obj: Any?) : Runnable {
    override fun run() {
        when (this.kind) {
            // Kinds 0, 2-6 and 9 ran minified or private members of CameraX, material's side sheet
            // and the app's capture/flush holders, which no served version exposes; the app
            // dispatches none of them.
            0, 2, 3, 4, 5, 6, 9 -> Unit

            1 -> {
                val req = this.obj as TakePictureRequest
                val p = this.value
                val disk = req.onDiskCallback
                // When both callbacks are set, only the on-disk one is notified.
                if (disk != null) {
                    disk.onCaptureProcessProgressed(p)
                } else if (req.inMemoryCallback != null) {
                    req.inMemoryCallback?.onCaptureProcessProgressed(p)
                }
            }

            7 -> {
                val settings = this.obj as SettingsActivity
                val position = this.value
                val viewModel = settings.viewModel
                // The KZ server offers Kazakh instead of Kyrgyz, as LocaleManager.setNewLocaleByPosition does.
                val languagesList = if (Constants.BASE_URL == "https://kz.server.example") LocaleManager.languagesCodeForKZ
                    else LocaleManager.languagesCode
                // Maps "ky" to "kg" and "kk" to "kz" before the change; other codes pass through.
                // position must be a valid index into languagesList.
                val languagesCode = if (languagesList[position] == "ky") {
                    "kg"
                } else if (languagesList[position] == "kk") {
                    "kz"
                } else {
                    languagesList[position]
                }
                viewModel.changedLanguage(settings, languagesCode)
            }

            8 -> (this.obj as ResourcesCompat.FontCallback).onFontRetrievalFailed(this.value)
            10 -> (this.obj as CameraCaptureCallback).onCaptureCancelled(this.value)
            else -> {
                // Every kind above 10 lands here. Sessions are notified in the set's insertion
                // order.
                val set = this.obj as LinkedHashSet<*>
                val errorCode = this.value
                val it = set.iterator()
                while (it.hasNext()) {
                    (it.next() as SynchronizedCaptureSession).onCameraDeviceError(errorCode)
                }
            }
        }
    }
}
