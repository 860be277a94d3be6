/*
 * Holds either a value or a DomainError; the helpers run a callback for one case and return the
 * same result so calls chain.
 */
package nl.pellatix.domain.base

sealed class ResultOf<out T> {
    data class Success<out T>(val value: T) : ResultOf<T>()
    data class Error(val error: DomainError) : ResultOf<Nothing>()

    /**
     * Being inline lets a labeled return in the lambda leave the caller's coroutine, as
     * return@launch does in MainActivity.
     */
    inline fun onSuccess(action: (T) -> Unit): ResultOf<T> {
        if (this is Success) action(value)
        return this
    }

    inline fun onError(action: (DomainError) -> Unit): ResultOf<T> {
        if (this is Error) action(error)
        return this
    }
}
