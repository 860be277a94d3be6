/*
 * Represents a papers screen as loading, showing content, or failed with a DomainError. Content
 * wraps either a list of live papers or one local paper, and both expose a single paperViewData.
 * The companion holds the error presentations, one of which is marked as requiring an update.
 */
package nl.pellatix.edition.feature.edition.shared

import nl.pellatix.domain.base.DomainError
import nl.pellatix.edition.feature.edition.R
import nl.pellatix.edition.feature.edition.shared.model.PaperViewData
import nl.pellatix.edition.ui.components.error.ErrorViewData
import nl.pellatix.edition.viewdata.ResourceString

sealed class PapersViewState {
    sealed class Content : PapersViewState() {
        abstract val paperViewData: PaperViewData

        /**
         * Carries the whole list of live papers along with one paper exposed through the shared
         * paperViewData property.
         */
        data class LivePapers(
            val liveContentPaperViewData: List<PaperViewData.LiveContent>,
            override val paperViewData: PaperViewData.LiveContent,
        ) : Content()

        data class LocalPapers(
            override val paperViewData: PaperViewData.LocalContent,
        ) : Content()
    }

    data object Loading : PapersViewState()
    data class Error(val error: DomainError) : PapersViewState()

    companion object {
        /**
         * Built once, together with the companion object, and reused for every generic error.
         */
        val errorViewData =
            ErrorViewData(
                drawableRes = R.drawable.error_generic_icon,
                title = ResourceString(R.string.Android_snackbar_error_generic),
                actionLabel = ResourceString(R.string.Android_snackbar_error_retryButton),
            )

        /**
         * A copy of the generic error that changes only isRequiredUpdate, so the icon and texts
         * stay the same.
         */
        val errorViewDataWithRequiredUpdate =
            errorViewData.copy(
                isRequiredUpdate = true,
            )
    }
}
