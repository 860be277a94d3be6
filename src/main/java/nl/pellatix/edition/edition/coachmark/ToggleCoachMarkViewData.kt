/*
 * Show carries the message to display; Hide leaves only the toggle, as EditionToggleCoachMark
 * draws it.
 */
package nl.pellatix.edition.edition.coachmark

import nl.pellatix.edition.viewdata.ViewDataString

/** The coach mark under the classic / digital toggle, shown until dismissed. */
sealed class ToggleCoachMarkViewData {
    data class Show(val message: ViewDataString) : ToggleCoachMarkViewData()

    data object Hide : ToggleCoachMarkViewData()
}
