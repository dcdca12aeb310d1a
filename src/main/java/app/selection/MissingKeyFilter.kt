package app.selection

import android.os.Bundle
import androidx.savedstate.read

/**
 * Returns true when the given key is absent from [bundle].
 */
class MissingKeyFilter(
    val kind: Int,
    val bundle: Bundle,
) : (String) -> Boolean {
    /**
     * Both kinds give the same result (kind 0 also read a minified NavDeepLink field, which no served navigation version has).
     */
    override fun invoke(key: String): Boolean {
        when (kind) {
            0 -> {
                // True means the key is absent, so a key filter keeps only the missing ones.
                return !bundle.read { contains(key) }
            }
            else -> return !bundle.read { contains(key) }
        }
    }
}
