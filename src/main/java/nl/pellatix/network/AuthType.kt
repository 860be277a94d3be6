/*
 * Lists three authentication modes that a request can be set up with.
 */
package nl.pellatix.network

enum class AuthType {
    BearerWithBasicFallback,
    BearerOnly,
    None,
}
