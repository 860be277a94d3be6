package nl.pellatix.edition.domaindata.edition.domain.model

/** A past edition in the archive; id and digitalPaperId are the edition's id. */
data class ArchivePaper(
    val id: String,
    val title: String,
    val date: String,
    val classicPaperId: String?,
    val classicPaperCoverUrl: String?,
    val digitalPaperId: String,
)
