/*
 * Models the overview screen's states: loading, with a flag for pull-to-refresh; a loaded page; or
 * an error that can keep the last page on screen.
 */
package nl.pellatix.edition.overview.presentation.screen

import nl.pellatix.edition.overview.presentation.model.OverviewViewData
import nl.pellatix.edition.ui.components.error.ErrorViewData

sealed class OverviewViewState {
    data class Loading(val isPullToRefresh: Boolean = false) : OverviewViewState()
    data class Success(val viewData: OverviewViewData) : OverviewViewState()

    /** lastValidState is the content shown before a failed pull-to-refresh, else null. */
    data class Error(val errorViewData: ErrorViewData, val lastValidState: Success?) : OverviewViewState()
}
