/*
 * Exception strategy for the lock-based storage manager that rethrows each throwable as it is, so
 * it never returns a wrapping RuntimeException.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager

internal class ExceptionRethrowingStrategy : LockBasedStorageManager.ExceptionHandlingStrategy {
    override fun handleException(e: Throwable) : RuntimeException {
        throw e
    }
}
