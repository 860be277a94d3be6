/*
 * Fetches one overview page by its URL path and hands the call straight to the repository.
 */
package nl.pellatix.edition.overview.domain

import javax.inject.Inject
import nl.pellatix.edition.overview.data.OverviewRepository

class GetOverviewPageUseCase @Inject constructor(
    private val overviewRepository: OverviewRepository,
) {
    suspend operator fun invoke(urlPath: String) = overviewRepository.getPage(urlPath)
}
