/*
 * Defines the two header variants the edition screen can show. Live carries the archive button
 * text and style, an optional toggle and a coach mark. Local carries styled title, subtitle and
 * button texts plus a classic paper id.
 */
package nl.pellatix.edition.feature.edition.edition.model

import nl.pellatix.edition.feature.edition.coachmark.model.EditionCoachMarkViewData
import nl.pellatix.edition.ui.components.system.ResponsiveTextStyle
import nl.pellatix.edition.ui.components.system.StyleableViewDataString
import nl.pellatix.edition.ui.components.toggle.ToggleViewData
import nl.pellatix.edition.viewdata.ViewDataString

sealed class EditionHeaderViewData {
    /**
     * A null toggleViewData means the header shows no edition toggle.
     */
    data class Live(
        val datePickerButtonText: ViewDataString,
        val datePickerButtonTextStyle: ResponsiveTextStyle,
        val toggleViewData: ToggleViewData?,
        val coachMarkViewData: EditionCoachMarkViewData,
    ) : EditionHeaderViewData()

    /**
     * classicPaperId is private, so callers cannot read it, though it still counts in the
     * generated equals, copy and toString.
     */
    data class Local(
        val title: StyleableViewDataString,
        val subtitle: StyleableViewDataString,
        val buttonText: StyleableViewDataString,
        private val classicPaperId: String,
    ) : EditionHeaderViewData()
}
