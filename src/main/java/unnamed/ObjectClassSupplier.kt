package unnamed

/**
 * Each call returns java.lang.Object's Class, the JVM class for Any.
 */
val OBJECT_CLASS_SUPPLIER = { Any::class.java }
