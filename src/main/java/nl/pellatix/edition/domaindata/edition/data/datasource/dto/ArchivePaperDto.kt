/*
 * Serializable archive entry: digital paper and date are required, while title and classic paper
 * may be null.
 */
package nl.pellatix.edition.domaindata.edition.data.datasource.dto

import kotlinx.serialization.Serializable

@Serializable
data class ArchivePaperDto(
    val digitalPaper: ArchiveDigitalPaperDto,
    val title: String?,
    val date: String,
    val classicPaper: ArchiveClassicPaperDto?,
)
