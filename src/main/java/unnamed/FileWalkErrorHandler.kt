/*
 * Adapts an error callback that returns OnErrorAction into one returning Unit. TERMINATE becomes a
 * thrown FileAccessException for the file; any other action returns normally.
 */
package unnamed

import java.io.File
import java.io.IOException
import kotlin.io.OnErrorAction

class FileWalkErrorHandler(private val function: (File, IOException) -> OnErrorAction) :
    (File, IOException) -> Unit {
    override fun invoke(f: File, e: IOException) {
        if (function(f, e) == OnErrorAction.TERMINATE) {
            throw FileAccessException(f)
        }
    }
}
