/*
 * A Retrofit endpoint whose whole URL comes from the caller through @Url.
 */
package nl.pellatix.edition.data

import nl.pellatix.domain.base.ResultOf
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/** Downloads a file (a classic paper's PDF) by its full URL, as a stream. */
interface FetchPdfFileApi {
    @Streaming
    @GET
    suspend fun fetchPdfFile(@Url fileUrl: String): ResultOf<ResponseBody>
}
