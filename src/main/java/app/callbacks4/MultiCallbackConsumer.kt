/*
 * Routes each value to one of nine callback behaviours, chosen by the integer kind fixed at
 * construction. The branch casts both the incoming value and the stored target to the types that
 * kind needs. These behaviours cover finished recordings, video spec setup, releasing descriptors
 * and surfaces, completing a surface future, updating edge rotations, and forwarding window layout
 * updates into a channel.
 */
package app.callbacks4

import android.content.ContentValues
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.camera.core.Logger
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.utils.TransformUtils
import androidx.camera.core.processing.SurfaceEdge
import androidx.camera.core.processing.util.OutConfig
import androidx.camera.video.MediaStoreOutputOptions
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.VideoSpec
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Consumer
import androidx.window.layout.WindowLayoutInfo
import cameraview.SurfaceReleaseListener
import java.io.IOException
import kotlinx.coroutines.channels.Channel

/** Consumer that performs one of several callbacks on [target], chosen by [type]. */
public class MultiCallbackConsumer(@JvmField public val type: Int, @JvmField public val target: Any?) : Consumer<Any?> {

    /**
     * A kind paired with the wrong value or target type fails with ClassCastException at the first
     * cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        when (this.type) {
            0 -> {
                // Stores the received Uri in the recorder's J field.
                val uri = value as Uri
                (target as Recorder).J = uri
            }

            // Applies the target quality selector to the builder being configured.
            1 -> (value as VideoSpec.Builder).setQualitySelector(target as QualitySelector)

            // Clears the pending flag of a finished MediaStore entry.
            2 -> {
                val uri = value as Uri
                // Uri.EMPTY marks no MediaStore entry, so no update is issued.
                if (uri != Uri.EMPTY) {
                    val values = ContentValues()
                    values.put("is_pending", 0)
                    (target as MediaStoreOutputOptions).getContentResolver().update(uri, values, null, null)
                }
            }

            3 -> {
                val pfd = target as ParcelFileDescriptor
                // A failed close is only logged, never rethrown to the caller.
                try {
                    pfd.close()
                } catch (e: IOException) {
                    Logger.e("Recorder", "Failed to close dup'd ParcelFileDescriptor", e)
                }
            }

            4 -> {
                val result = value as SurfaceRequest.Result
                val holder = target as SurfaceProcessorHolder
                Logger.d("VideoEncoderSession", "Surface can be closed: " + result.getSurface().hashCode())
                val surface = result.getSurface()
                // The active surface is cleared before the completer gets the encoder and the
                // holder terminates. Any other surface is released directly.
                if (surface === holder.activeSurface) {
                    holder.activeSurface = null
                    holder.releaseCompleter.set(holder.encoder)
                    holder.terminate()
                } else {
                    surface.release()
                }
            }

            5 -> {
                Logger.d("SurfaceViewImpl", "Safe to release surface.")
                // A null target makes this a logged no-op.
                val listener = target as SurfaceReleaseListener?
                listener?.onSurfaceReleased()
            }

            // Completes the surface request future with the delivered result.
            6 -> (target as CallbackToFutureAdapter.Completer<SurfaceRequest.Result>).set(value as SurfaceRequest.Result)

            // Pushes the new rotation to every output edge, mirrored outputs rotating the other way.
            7 -> {
                val info = value as SurfaceRequest.TransformationInfo
                for (entry in (target as Map<*, *>).entries) {
                    // Example: 90 degrees of info rotation, 0 of output rotation and mirroring
                    // give -90, which within360 turns into 270.
                    var rotation = info.getRotationDegrees() - (entry.key as OutConfig).getRotationDegrees()
                    if ((entry.key as OutConfig).isMirroring()) {
                        rotation = -rotation
                    }
                    val within360 = TransformUtils.within360(rotation)
                    (entry.value as SurfaceEdge).updateTransformation(within360, -1)
                }
            }

            else -> {
                // Every kind not listed above lands here. trySend does not suspend, and its result
                // is ignored, so a full or closed channel drops the layout.
                val info = value as WindowLayoutInfo
                (target as Channel<WindowLayoutInfo>).trySend(info)
            }
        }
    }
}
