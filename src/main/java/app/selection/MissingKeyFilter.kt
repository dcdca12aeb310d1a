package app.selection

import android.os.Bundle
import androidx.navigation.NavDeepLink
import androidx.savedstate.read

/**
 * Returns true when the given key is absent from [bundle].
 */
class MissingKeyFilter(
    val kind: Int,
    val bundle: Bundle,
) : (String) -> Boolean {
    /**
     * Both kinds give the same result; only kind 0 reads NavDeepLink.q before checking the bundle.
     */
    override fun invoke(key: String): Boolean {
        when (kind) {
            0 -> {
                val q = NavDeepLink.q
                // True means the key is absent, so a key filter keeps only the missing ones.
                return !bundle.read { contains(key) }
            }
            else -> return !bundle.read { contains(key) }
        }
    }
}
