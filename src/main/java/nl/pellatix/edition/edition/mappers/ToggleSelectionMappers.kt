/*
 * Converts toggle selections from the UI and from navigation into the domain's
 * EditionToggleSelection.
 */
package nl.pellatix.edition.edition.mappers

import nl.pellatix.edition.domain.model.EditionToggleSelection
import nl.pellatix.edition.navigation.model.EditionInitialToggleState
import nl.pellatix.edition.ui.components.toggle.ToggleSelection

/** The toggle's first option is the classic paper, the second the digital edition. */
fun ToggleSelection.mapToEditionToggleSelection(): EditionToggleSelection = when (this) {
    // Only two UI options exist, so a tap on the toggle can never produce DigitalOnly.
    ToggleSelection.First -> EditionToggleSelection.Classic
    ToggleSelection.Second -> EditionToggleSelection.Digital
}

/**
 * Only the initial state from navigation can start the page as DigitalOnly.
 */
fun EditionInitialToggleState.mapToEditionToggleSelection(): EditionToggleSelection = when (this) {
    EditionInitialToggleState.Classic -> EditionToggleSelection.Classic
    EditionInitialToggleState.Digital -> EditionToggleSelection.Digital
    EditionInitialToggleState.DigitalOnly -> EditionToggleSelection.DigitalOnly
}
