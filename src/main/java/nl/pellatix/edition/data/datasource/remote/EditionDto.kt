/*
 * The JSON shape of an edition, read by kotlinx.serialization, and its conversion to the domain
 * Edition. toEdition copies the fields across and passes each link through baseUrl.absoluteUrl:
 * every tile's image, and the classic paper's file and cover.
 */
package nl.pellatix.edition.data.datasource.remote

import kotlinx.serialization.Serializable
import nl.pellatix.edition.domain.model.Edition
import nl.pellatix.edition.domain.model.EditionCnv
import nl.pellatix.edition.domain.model.EditionCnvInfo
import nl.pellatix.edition.domain.model.EditionSection
import nl.pellatix.edition.domain.model.EditionTrackingInfo
import nl.pellatix.edition.teasers.domain.model.tiles.Tile
import nl.pellatix.edition.teasers.domain.model.tracking.TrackingData
import nl.pellatix.network.url.absoluteUrl
import okhttp3.HttpUrl

/** An edition as the BFF serves it; links to images and PDFs may be relative to the BFF. */
@Serializable
data class EditionDto(
    val id: String,
    val editionDate: String,
    val editionName: String,
    val editionDescription: String,
    val trackingInfo: TrackingInfoDto,
    val root: String,
    val version: Long,
    val sections: List<SectionDto>,
    val cnvInfo: CnvInfoDto? = null,
) {
    @Serializable
    data class TrackingInfoDto(val editionTrackingId: String, val trackingDate: String)

    @Serializable
    data class SectionDto(val title: String, val tiles: List<Tile>, val trackingData: TrackingData)

    /**
     * cnv may be missing while the navigation text is required; the null default lets JSON leave
     * the field out.
     */
    @Serializable
    data class CnvInfoDto(val cnv: CnvDto? = null, val cnvNavigationText: String)

    /**
     * Every field is optional, so even an empty object parses as a classic paper entry.
     */
    @Serializable
    data class CnvDto(
        val id: String? = null,
        val cnvOpenText: String? = null,
        val cnvDate: String? = null,
        val cnvUrl: String? = null,
        val cnvCoverImageUrl: String? = null,
    )

    /**
     * A missing cnvInfo gives an Edition without one; a cnvInfo without cnv keeps only the
     * navigation text.
     */
    fun toEdition(baseUrl: HttpUrl) = Edition(
        editionDate = editionDate,
        editionName = editionName,
        editionDescription = editionDescription,
        trackingInfo = EditionTrackingInfo(trackingInfo.editionTrackingId, trackingInfo.trackingDate),
        root = root,
        id = id,
        version = version,
        sections = sections.map { section ->
            EditionSection(
                title = section.title,
                tiles = section.tiles.map { it.copy(imageUrl = baseUrl.absoluteUrl(it.imageUrl)) },
                trackingData = section.trackingData,
            )
        },
        cnvInfo = cnvInfo?.let { info ->
            EditionCnvInfo(
                cnv = info.cnv?.run {
                    // Inside run, id and the cnv fields belong to CnvDto and shadow the edition's
                    // own id. The arguments are positional, so their order must follow
                    // EditionCnv's constructor.
                    EditionCnv(id, cnvOpenText, cnvDate, baseUrl.absoluteUrl(cnvUrl), baseUrl.absoluteUrl(cnvCoverImageUrl))
                },
                cnvNavigationText = info.cnvNavigationText,
            )
        },
    )
}
