/*
 * Declares the Retrofit calls for overview pages and paged list blocks. Both return ResultOf
 * instead of throwing.
 */
package nl.pellatix.edition.overview.data

import nl.pellatix.domain.base.ResultOf
import nl.pellatix.edition.overview.data.dto.OverviewBlockDto
import nl.pellatix.edition.overview.data.dto.OverviewPageDto
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** Overview pages from the BFF; list blocks come page by page, pageSize items a page. */
interface OverviewApi {
    /**
     * The path is sent as a query parameter together with the page size.
     */
    @GET("overview/page")
    suspend fun getPage(
        @Query("path") urlPath: String,
        @Query("pageSize") pageSize: Int,
    ): ResultOf<OverviewPageDto>

    /**
     * The block id fills the path, and page and pageSize are query parameters.
     */
    @GET("overview/blocks/{blockId}")
    suspend fun getListBlockPage(
        @Path("blockId") blockId: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
    ): ResultOf<OverviewBlockDto.ListBlock>
}
