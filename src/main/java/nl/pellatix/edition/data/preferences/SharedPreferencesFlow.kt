/*
 * Bridges the preferences change listener into a cold Flow: each collector gets its own listener,
 * registered when collection starts and removed when it stops.
 */
package nl.pellatix.edition.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** The value read from the preferences now, then again each time [key] changes. */
fun <T> SharedPreferences.observe(key: String, read: SharedPreferences.() -> T): Flow<T> = callbackFlow {
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, changedKey ->
        if (changedKey == key) trySend(preferences.read())
    }
    // The listener is registered before the first read, so a change made between the two is not
    // missed; distinctUntilChanged then drops the repeat.
    registerOnSharedPreferenceChangeListener(listener)
    send(read())
    awaitClose { unregisterOnSharedPreferenceChangeListener(listener) }
}.distinctUntilChanged()
