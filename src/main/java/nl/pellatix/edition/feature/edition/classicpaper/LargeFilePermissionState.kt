/*
 * Two states: hidden, or showing a dialog that carries the live-content paper it concerns.
 */
package nl.pellatix.edition.feature.edition.classicpaper

import nl.pellatix.edition.feature.edition.shared.model.PaperViewData

sealed class LargeFilePermissionState {
    data object Hide : LargeFilePermissionState()
    data class ShowDialog(val paper: PaperViewData.LiveContent) : LargeFilePermissionState()
}
