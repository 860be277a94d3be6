/*
 * Serializable record pairing a classic paper's id with its cover image location.
 */
package nl.pellatix.edition.domaindata.edition.data.datasource.dto

import kotlinx.serialization.Serializable

@Serializable
data class ArchiveClassicPaperDto(
    val coverImageLocation: String,
    val id: String,
)
