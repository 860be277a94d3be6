/*
 * A closed set of paper cards for display, with two kinds. LiveContent comes from archive data and
 * carries a digitalPaperId. LocalContent comes from a classic paper and always has an id and a
 * cover. The shared fields let screens render either kind the same way.
 */
package nl.pellatix.edition.feature.edition.shared.model

import androidx.compose.ui.text.AnnotatedString

sealed class PaperViewData {
    /**
     * The base type allows null, so LocalContent can narrow it to a non-null String while
     * LiveContent keeps the nullable type.
     */
    abstract val classicPaperId: String?
    abstract val coverLocation: String?
    abstract val coverStyle: PaperCoverStyleViewData
    abstract val dateFormatted: String
    abstract val title: AnnotatedString

    data class LiveContent(
        override val classicPaperId: String?,
        override val coverLocation: String?,
        override val coverStyle: PaperCoverStyleViewData,
        override val dateFormatted: String,
        override val title: AnnotatedString,
        val digitalPaperId: String,
    ) : PaperViewData()

    data class LocalContent(
        override val classicPaperId: String,
        override val coverLocation: String,
        override val coverStyle: PaperCoverStyleViewData,
        override val dateFormatted: String,
        override val title: AnnotatedString,
    ) : PaperViewData()
}
