package testing

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Whether the app runs under an instrumented (Espresso) test: true when the test runner's
 * Espresso classes are on the class path.
 */
object TestRunState {

    /**
     * Lazy: the class lookup happens once, on first use.
     */
    private val testRunning: AtomicBoolean by lazy {
        AtomicBoolean(
            try {
                Class.forName("androidx.test.espresso.Espresso")
                true
            } catch (e: ClassNotFoundException) {
                // Only a missing class means no test; other lookup errors propagate.
                false
            }
        )
    }

    @JvmStatic
    fun isTestRunning(): AtomicBoolean = testRunning
}
