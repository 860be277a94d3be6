/*
 * Holds the archive sheet's state and loads it through the fetch use case, mapping each fetched
 * paper to live view data or a failure to error view data.
 */
package nl.pellatix.feature.eom.archive

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import nl.pellatix.domain.base.ResultOf
import nl.pellatix.domain.eom.archive.usecase.FetchEditionArchiveUseCase
import nl.pellatix.edition.feature.edition.shared.mapper.LivePaperViewDataMapper
import nl.pellatix.edition.feature.edition.shared.model.PaperViewData
import nl.pellatix.edition.foundation.coroutines.launch
import nl.pellatix.edition.ui.components.error.ErrorViewData
import nl.pellatix.ui.utils.toViewData

sealed class EditionArchiveViewState {
    data object Loading : EditionArchiveViewState()

    data class Papers(val papers: List<PaperViewData.LiveContent>) : EditionArchiveViewState()

    data class Error(val error: ErrorViewData) : EditionArchiveViewState()
}

/** The archive sheet's past editions from the BFF, newest first. */
@HiltViewModel
class EditionArchiveViewModel @Inject constructor(
    private val fetchEditionArchiveUseCase: FetchEditionArchiveUseCase,
    private val livePaperViewDataMapper: LivePaperViewDataMapper,
) : ViewModel() {
    /**
     * Starts in Loading, so the first collected value shows the placeholder.
     */
    private val _viewState = MutableStateFlow<EditionArchiveViewState>(EditionArchiveViewState.Loading)
    val viewState: StateFlow<EditionArchiveViewState> = _viewState.asStateFlow()

    init {
        // Loading begins as soon as the view model is created.
        load()
    }

    fun load() {
        // Resets to Loading first, so a retry from the error screen shows the placeholder again.
        _viewState.value = EditionArchiveViewState.Loading
        launch {
            // The when is an assigned expression, so it must be exhaustive over ResultOf. Every
            // result therefore replaces Loading with either papers in the fetched order or an
            // error.
            _viewState.value = when (val result = fetchEditionArchiveUseCase()) {
                is ResultOf.Success -> EditionArchiveViewState.Papers(result.value.map { livePaperViewDataMapper(it) })
                is ResultOf.Error -> EditionArchiveViewState.Error(result.error.toViewData())
            }
        }
    }
}
