package unnamed

/**
 * Lazy initialisers of ProfileDetailsFragment.
 */
object ProfileLazyInitializers {

    /**
     * True when an instrumentation test framework is on the class path.
     */
    val runningTestInitializer: () -> Boolean = {
        try {
            Class.forName("android.support.test.espresso.Espresso")
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }
}
