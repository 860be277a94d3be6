/*
 * Retrofit endpoints resolved against the client's base URL, each wrapping its answer in ResultOf.
 */
package nl.pellatix.edition.data.datasource.remote

import nl.pellatix.domain.base.ResultOf
import nl.pellatix.edition.domaindata.edition.data.datasource.dto.ArchivePaperDto
import retrofit2.http.GET
import retrofit2.http.Path

/** The BFF's editions: the latest, one by id, and the archive of past editions (newest first). */
interface EditionApi {
    @GET("editions/latest")
    suspend fun getLatestEdition(): ResultOf<EditionDto>

    /**
     * Retrofit URL-encodes the id before putting it into the path.
     */
    @GET("editions/{id}")
    suspend fun getEdition(@Path("id") id: String): ResultOf<EditionDto>

    @GET("editions/archive")
    suspend fun getEditionArchive(): ResultOf<List<ArchivePaperDto>>
}
