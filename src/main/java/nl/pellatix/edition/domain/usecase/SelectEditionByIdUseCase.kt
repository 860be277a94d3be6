/*
 * Asks the shared repository to load one edition by id, suspending until its result is stored or
 * dropped.
 */
package nl.pellatix.edition.domain.usecase

import javax.inject.Inject
import nl.pellatix.edition.domain.repository.MobileEditionRepository

class SelectEditionByIdUseCase @Inject constructor(
    private val editionRepository: MobileEditionRepository,
) {
    suspend operator fun invoke(editionId: String) = editionRepository.selectById(editionId)
}
