/*
 * Serves two callbacks over a shared ref. Kind 0 reports whether a key is absent from the Bundle
 * in ref, treating a null ref as absent. Kind 1 scans a Bitmap using ref's string as the document
 * type; an empty string uses the helper's single-argument scan.
 */
package app.selection

import android.graphics.Bitmap
import android.os.Bundle
import androidx.savedstate.read
import com.telnelix.fsclient_android.apiClient.ScannerIdHelper
import kotlin.jvm.internal.Ref

class ScanDocCallback(
    val kind: Int,
    val ref: Ref.ObjectRef<Any?>,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val key = p1 as String
                return ref.element == null || !(ref.element as Bundle).read { contains(key) }
            }
            else -> {
                val bitmap = p1 as Bitmap
                // An empty document type scans with the default settings
                return if ((ref.element as CharSequence).length == 0) {
                    ScannerIdHelper.instance.scanDoc(bitmap)
                } else {
                    ScannerIdHelper.instance.scanDoc(ref.element as String, bitmap)
                }
            }
        }
    }
}
