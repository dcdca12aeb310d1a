/*
 * Reads a font attribute from a TypedArray; a null font throws NullPointerException.
 */
package app.ui.resources

import android.content.res.TypedArray
import android.graphics.Typeface

object FontUtils {
    fun loadFont(typedArray: TypedArray, index: Int): Typeface = typedArray.getFont(index)!!
}
