/*
 * Two-state value saying whether the toggle coach mark is shown or hidden.
 */
package nl.pellatix.edition.domain.model

sealed class ToggleCoachMarkState {

    data object Show : ToggleCoachMarkState()

    data object Hide : ToggleCoachMarkState()
}
