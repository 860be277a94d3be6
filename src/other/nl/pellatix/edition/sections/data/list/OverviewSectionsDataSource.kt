/*
 * Serves a fixed in-memory tree of overview sections instead of loading them. There are two
 * top-level sections, and one of them holds two sub-sections that have no children of their own.
 */
package nl.pellatix.edition.sections.data.list

class OverviewSectionsDataSource : SectionsDataSource {
    /**
     * Every destination uses type SECTION with a lowercase hyphenated details value, and leaf
     * sections carry an empty subSections list rather than null.
     */
    private val mockSections = listOf(
        SectionDto.Overview(
            title = "Beter Leven",
            destination = SectionDto.Overview.DestinationDto(
                type = "SECTION",
                details = "beter-leven",
            ),
            subSections = listOf(
                SectionDto.Overview(
                    title = "Koken en Eten",
                    destination = SectionDto.Overview.DestinationDto(
                        type = "SECTION",
                        details = "koken-en-eten",
                    ),
                    subSections = emptyList(),
                ),
                SectionDto.Overview(
                    title = "Opvoeden",
                    destination = SectionDto.Overview.DestinationDto(
                        type = "SECTION",
                        details = "opvoeden",
                    ),
                    subSections = emptyList(),
                ),
            ),
        ),
        SectionDto.Overview(
            title = "Binnenland",
            destination = SectionDto.Overview.DestinationDto(
                type = "SECTION",
                details = "binnenland",
            ),
            subSections = emptyList(),
        ),
    )

    /**
     * Each call returns a success wrapping the same list, so this source never yields a failure.
     */
    override suspend fun fetchSections(): Result<List<SectionDto>> = Result.success(mockSections)
}
