/*
 * Polls between full main-looper idles and 10 ms real sleeps; once the timeout passes, check
 * throws IllegalStateException, but a condition met on the last idle still passes.
 */
package nl.pellatix.edition

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper (where view models and Compose work) until [condition] holds, while calls to
 * the BFF stand-in finish on their own threads.
 */
fun awaitUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not met within $timeoutMillis ms" }
        Thread.sleep(10)
    }
}
