/*
 * Maps an archive item to an ArchivePaper, using the digital paper's id for both id and
 * digitalPaperId.
 */
package nl.pellatix.edition.domaindata.edition.data.datasource.dto

import kotlinx.serialization.Serializable
import nl.pellatix.edition.domaindata.edition.domain.model.ArchivePaper
import nl.pellatix.network.url.absoluteUrl
import okhttp3.HttpUrl

/** The digital paper of an archive item; its id is the edition's id. */
@Serializable
data class ArchiveDigitalPaperDto(
    val id: String,
)

/**
 * A missing title becomes an empty string, and a missing classic paper gives a null
 * classicPaperId.
 */
fun ArchivePaperDto.toArchivePaper(baseUrl: HttpUrl) = ArchivePaper(
    id = digitalPaper.id,
    title = title.orEmpty(),
    date = date,
    classicPaperId = classicPaper?.id,
    classicPaperCoverUrl = baseUrl.absoluteUrl(classicPaper?.coverImageLocation),
    digitalPaperId = digitalPaper.id,
)
