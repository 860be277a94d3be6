/*
 * The kinds of failure that ResultOf.Error carries, so callers can branch on them.
 */
package nl.pellatix.domain.base

sealed class DomainError {
    /** The server could not be reached. */
    data class Network(val cause: Throwable) : DomainError()

    /** The server answered with an HTTP error code. */
    data class Http(val code: Int) : DomainError()

    /** The answer could not be read. */
    data class Unknown(val cause: Throwable) : DomainError()
}
