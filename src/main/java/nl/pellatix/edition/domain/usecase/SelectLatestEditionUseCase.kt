/*
 * Asks the shared repository to load the latest edition, with no Loading state first.
 */
package nl.pellatix.edition.domain.usecase

import javax.inject.Inject
import nl.pellatix.edition.domain.repository.MobileEditionRepository

class SelectLatestEditionUseCase @Inject constructor(
    private val editionRepository: MobileEditionRepository,
) {
    suspend operator fun invoke() = editionRepository.selectLatest()
}
