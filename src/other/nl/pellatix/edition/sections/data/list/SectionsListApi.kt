/*
 * Declares a Retrofit GET on the sections path that returns feed sections wrapped in a Result.
 */
package nl.pellatix.edition.sections.data.list

import retrofit2.http.GET

interface SectionsListApi {
    @GET("sections")
    suspend fun fetchFeedSections(): Result<List<SectionDto.Feed>>
}
