/*
 * What the Edition page shows for the download consent question; ShowDialog carries the paper it
 * concerns.
 */
package nl.pellatix.edition.edition

import nl.pellatix.edition.edition.model.EditionViewData

/** The consent dialog for downloading a classic paper: hidden, or shown for that paper. */
sealed class LargeFileDownloadPermissionViewData {
    data object Hide : LargeFileDownloadPermissionViewData()

    data class ShowDialog(
        val classicEdition: EditionViewData.ClassicEdition,
    ) : LargeFileDownloadPermissionViewData()
}
