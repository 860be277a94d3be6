/*
 * Turns a load-more request into a cold flow. It picks the block from the current screen state,
 * fetches the next page from the repository, and uses the view-data mapper to merge the new items
 * with those already shown.
 */
package nl.pellatix.edition.overview.presentation.blocks.listitem.loadmore

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import nl.pellatix.edition.overview.data.OverviewRepository
import nl.pellatix.edition.overview.presentation.mapper.OverviewViewDataMapper
import nl.pellatix.edition.overview.presentation.model.OverviewListItemViewData
import nl.pellatix.edition.overview.presentation.screen.OverviewViewState
import nl.pellatix.ui.utils.toViewData

/** Loads the next page of the page's list block. */
interface OverviewArchivePaginationDelegate {
    fun loadMore(state: OverviewViewState.Success): Flow<OverviewLoadMoreState>
}

/**
 * Loading, then the list block with the next page's items appended, or the error. A page whose
 * list block has no next page gives nothing.
 */
class OverviewArchivePaginationDelegateImpl @Inject constructor(
    private val overviewRepository: OverviewRepository,
    private val overviewViewDataMapper: OverviewViewDataMapper,
) : OverviewArchivePaginationDelegate {
    override fun loadMore(state: OverviewViewState.Success): Flow<OverviewLoadMoreState> {
        // Only the first list block with a pending next page is paged. If no block has one, the
        // flow is empty and nothing is fetched.
        val listBlock = state.viewData.body.filterIsInstance<OverviewListItemViewData>()
            .firstOrNull { it.loadMore != null } ?: return emptyFlow()
        val loadMore = listBlock.loadMore ?: return emptyFlow()
        // Nothing is requested until the flow is collected, and each collection requests the page
        // again.
        return flow {
            emit(OverviewLoadMoreState.Loading)
            overviewRepository.getListBlockPage(loadMore.blockId, loadMore.nextPage).onSuccess {
                // The loaded items go after the ones already shown. The block's new loadMore comes
                // from this page's nextPage.
                emit(OverviewLoadMoreState.Success(overviewViewDataMapper.mapListBlock(it, listBlock.items)))
            }.onError {
                emit(OverviewLoadMoreState.Error(it.toViewData()))
            }
        }
    }
}
