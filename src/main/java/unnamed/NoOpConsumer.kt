package unnamed

/**
 * A callback that accepts any non-null value and does nothing.
 */
val NO_OP_CONSUMER: (Any) -> Unit = { }
