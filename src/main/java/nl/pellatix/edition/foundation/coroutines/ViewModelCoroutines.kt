/*
 * Provides coroutine helpers for ViewModels: a launch shortcut and a one-shot event flow.
 */
package nl.pellatix.edition.foundation.coroutines

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The job runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
fun ViewModel.launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

/**
 * Events that are delivered once, to one collector; events sent while nobody collects wait in the
 * buffer until a collector comes.
 */
class MutableSingleLiveEventFlow<T> private constructor(
    private val channel: Channel<T>,
) : Flow<T> by channel.receiveAsFlow() {
    // The unlimited buffer means trySend never has to drop a value for lack of room.
    constructor() : this(Channel(Channel.UNLIMITED))

    fun emit(value: T) {
        channel.trySend(value)
    }
}

fun <T> mutableSingleLiveEventFlow(): MutableSingleLiveEventFlow<T> = MutableSingleLiveEventFlow()

/**
 * Returns the same object typed as a Flow, so callers can collect events but cannot emit them.
 */
fun <T> MutableSingleLiveEventFlow<T>.asFlow(): Flow<T> = this
