package app.callbacks

import android.view.View
import androidx.camera.camera2.internal.SynchronizedCaptureSession
import androidx.camera.core.Logger
import androidx.camera.core.imagecapture.TakePictureRequest
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.video.internal.audio.BufferedAudioStream
import androidx.camera.video.internal.encoder.r_2
import androidx.camera.view.CameraController
import androidx.camera.view.f_2
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.sidesheet.SideSheetBehavior
import com.telnelix.fsclient_android.activities.main.fragments.profile.settings.SettingsActivity
import com.telnelix.fsclient_android.utilities.LocaleManager
import app.selfie.tasks.EncoderStateHelper
import flush.FlushHolder
import strings.StringFormatter

// Runs one of several callbacks chosen by [kind] on [obj], passing it [value].
class DispatchRunnable(val value: Int, val kind: Int, val obj: Any?) : Runnable {
    override fun run() {
        when (this.kind) {
            0 -> {
                val state = ((this.obj as CaptureRequestTask).holder as CaptureStateHolder).state ?: return
                val p = this.value
                // Forwards progress only when it differs from the last stored value, so repeated
                // values do not notify the callback again.
                if (state.progress != p) {
                    state.progress = p
                    state.callback.onCaptureProcessProgressed(p)
                }
            }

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

            2 -> {
                val audio = this.obj as BufferedAudioStream
                val newSize = this.value
                val oldSize = audio.l
                // Logs only on a real change. The logged new value is the rounded one, so it can
                // differ from the requested size.
                if (oldSize != newSize) {
                    val frameSize = audio.h
                    // Rounds the requested size down to a whole number of frames, e.g. frameSize 4
                    // and newSize 1026 give 4 * (1026 / 4) = 1024. A size below one frame becomes
                    // 0.
                    audio.l = frameSize * (newSize / frameSize)
                    Logger.d(
                        "BufferedAudioStream",
                        "Update buffer size from $oldSize to ${audio.l}"
                    )
                }
            }

            3 -> {
                val behavior = this.obj as SideSheetBehavior<*>
                val view = behavior.q.get() as View?
                if (view != null) behavior.c(view, this.value, false)
            }
            4 -> (this.obj as CameraController).b = this.value
            5 -> {
                val holder = this.obj as f_2
                // Rotation is forwarded only while holder.c is true.
                if (holder.c.get()) holder.a.onRotationChanged(this.value)
            }
            6 -> {
                val input = this.obj as r_2
                val buffer = this.value
                val encoder = input.k
                // Frames that arrive after a reset are dropped with a warning and never queued.
                if (input.j) {
                    Logger.w(encoder.a, "Receives input frame after codec is reset.")
                } else {
                    // States 0, 7 and 8 drop the buffer silently. States 1 to 6 queue it and then
                    // call c(). Any other ordinal throws.
                    when (EncoderStateHelper.ordinal(encoder.D)) {
                        0, 7, 8 -> Unit

                        1, 2, 3, 4, 5, 6 -> {
                            encoder.k.offer(buffer)
                            encoder.c()
                        }

                        else -> throw IllegalStateException("Unknown state: " + StringFormatter.stateName(encoder.D))
                    }
                }
            }

            7 -> {
                val settings = this.obj as SettingsActivity
                val position = this.value
                val viewModel = settings.viewModel
                val languagesList = LocaleManager.languagesCode
                // Maps "ky" to "kg" and "kk" to "kz" before the change; other codes pass through.
                // position must be a valid index into languagesCode.
                val languagesCode = if (languagesList[position] == "ky") {
                    "kg"
                } else if (LocaleManager.languagesCode[position] == "kk") {
                    "kz"
                } else {
                    LocaleManager.languagesCode[position]
                }
                viewModel.changedLanguage(settings, languagesCode)
            }

            8 -> (this.obj as ResourcesCompat.FontCallback).onFontRetrievalFailed(this.value)
            9 -> {
                val holder = this.obj as FlushHolder
                val p = this.value
                val callback = holder.callback
                // With no callback set, the flush result is dropped.
                if (callback != null) {
                    callback.listener.onFlushComplete(p)
                }
            }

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
