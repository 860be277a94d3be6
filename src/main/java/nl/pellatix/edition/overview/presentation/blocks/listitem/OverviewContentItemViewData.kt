package nl.pellatix.edition.overview.presentation.blocks.listitem

import nl.pellatix.edition.overview.domain.model.OverviewPageTapAction
import nl.pellatix.edition.overview.presentation.blocks.elements.DateFooterViewData
import nl.pellatix.edition.ui.components.system.StyleableViewDataString

/** One item of an overview block; intro is HTML. */
data class OverviewContentItemViewData(
    val tapAction: OverviewPageTapAction,
    val title: StyleableViewDataString,
    val intro: StyleableViewDataString?,
    val date: DateFooterViewData?,
    val image: Image?,
    val label: String?,
) {
    /** Shown by id at the width it is laid out at; the slug goes into the image's URL. */
    data class Image(
        val imageId: String,
        val contentDescription: String?,
        val seoSlug: String,
    )
}
