/*
 * Passes on the repository's StateFlow, so a new collector gets the current state at once and
 * observing never starts a fetch.
 */
package nl.pellatix.edition.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import nl.pellatix.edition.domain.model.EditionResult
import nl.pellatix.edition.domain.repository.MobileEditionRepository

/** The selected edition's state, now and on each change. */
class ObserveSelectedMobileEditionUseCase @Inject constructor(
    private val mobileEditionRepository: MobileEditionRepository,
) {
    operator fun invoke(): Flow<EditionResult> = mobileEditionRepository.selectedEdition
}
