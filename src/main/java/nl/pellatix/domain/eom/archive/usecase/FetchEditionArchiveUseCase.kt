/*
 * Fetches the archive list and turns each DTO into an ArchivePaper, handing the BFF base URL to
 * the mapper for the cover links.
 */
package nl.pellatix.domain.eom.archive.usecase

import javax.inject.Inject
import nl.pellatix.domain.base.ResultOf
import nl.pellatix.edition.data.datasource.remote.EditionApi
import nl.pellatix.edition.domaindata.edition.data.datasource.dto.toArchivePaper
import nl.pellatix.edition.domaindata.edition.domain.model.ArchivePaper
import nl.pellatix.network.url.BffBaseUrl
import okhttp3.HttpUrl

/** The past editions from the BFF, newest first. */
class FetchEditionArchiveUseCase @Inject constructor(
    private val editionApi: EditionApi,
    @BffBaseUrl private val baseUrl: HttpUrl,
) {
    /**
     * An Error passes through unchanged; since Error is a ResultOf<Nothing>, it fits the list type
     * without being rebuilt.
     */
    suspend operator fun invoke(): ResultOf<List<ArchivePaper>> =
        when (val result = editionApi.getEditionArchive()) {
            is ResultOf.Success -> ResultOf.Success(result.value.map { it.toArchivePaper(baseUrl) })
            is ResultOf.Error -> result
        }
}
