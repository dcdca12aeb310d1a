/*
 * Runs a cleanup pass on a shared DiskLruCache while holding the cache object's monitor, so it
 * cannot interleave with other code that locks the same cache. An IOException from either step
 * sets a flag instead of propagating.
 */
package app.cache.maintenance

import coil.disk.DiskLruCache
import okio.blackholeSink
import okio.buffer
import java.io.IOException

class DiskCacheCleanupTask(private val cache: DiskLruCache) {
    suspend fun run() {
        synchronized(this.cache) {
            // Does nothing unless n is true and o is false.
            if (!this.cache.n || this.cache.o) {
                return
            }
            try {
                this.cache.g()
            } catch (e: IOException) {
                this.cache.p_2 = true
            }
            try {
                // The journal rewrite through i() is tried even when g() failed, because the first
                // catch does not return.
                if (DiskLruCache.`_access$journalRewriteRequired`(this.cache)) {
                    this.cache.i()
                }
            } catch (e2: IOException) {
                this.cache.q = true
                // After a failed rewrite, l becomes a buffered sink that discards every write.
                this.cache.l = blackholeSink().buffer()
            }
        }
    }
}
