/*
 * An IO error handler that ignores the file and rethrows the exception.
 */
package app.home.ui

import java.io.File
import java.io.IOException

object IoExceptionThrower : Function2<File, IOException, Nothing> {
    override fun invoke(unused: File, exception: IOException): Nothing = throw exception
}
