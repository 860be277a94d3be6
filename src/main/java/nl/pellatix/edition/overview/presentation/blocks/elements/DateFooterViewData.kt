package nl.pellatix.edition.overview.presentation.blocks.elements

/** The footer of an item: its date, written out (e.g. "12 mei 2025"). */
data class DateFooterViewData(
    val date: String,
)
