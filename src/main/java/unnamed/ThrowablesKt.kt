package unnamed

import kotlin.internal.IMPLEMENTATIONS

/**
 * Adds an exception to the list of suppressed exceptions of this exception.
 */
public fun Throwable.addSuppressed(exception: Throwable): Unit = IMPLEMENTATIONS.addSuppressed(this, exception)

/**
 * Returns an array containing the stack trace elements belonging to this exception.
 */
public val Throwable.stackTrace: Array<StackTraceElement>
    get() = getStackTrace()!!
