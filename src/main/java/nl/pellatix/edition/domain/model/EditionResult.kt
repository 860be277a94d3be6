/*
 * Models the stages of loading one edition as a sealed hierarchy, and getId pulls an id out of any
 * stage that carries one.
 */
package nl.pellatix.edition.domain.model

import nl.pellatix.domain.base.DomainError

sealed class EditionResult {

    data object Initial : EditionResult()

    data class Loading(
        val editionId: String,
    ) : EditionResult()

    data class Success(
        val edition: Edition,
    ) : EditionResult()

    data class Error(
        val editionId: String?,
        val domainError: DomainError,
    ) : EditionResult()
}

fun EditionResult.getId(): String? {
    return when (this) {
        // Initial has no id, and Error's id may also be null.
        EditionResult.Initial -> null
        is EditionResult.Loading -> editionId
        is EditionResult.Error -> editionId
        is EditionResult.Success -> edition.id
    }
}
