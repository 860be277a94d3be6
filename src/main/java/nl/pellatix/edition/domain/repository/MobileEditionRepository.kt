/*
 * Both select functions go through select, which fetches the edition and maps the DTO with the BFF
 * base URL. It then publishes the result on one StateFlow that every observer shares.
 */
package nl.pellatix.edition.domain.repository

import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import nl.pellatix.domain.base.ResultOf
import nl.pellatix.edition.data.datasource.remote.EditionApi
import nl.pellatix.edition.data.datasource.remote.EditionDto
import nl.pellatix.edition.domain.model.EditionResult
import nl.pellatix.network.url.BffBaseUrl
import okhttp3.HttpUrl

/**
 * The selected edition, for the whole app: Initial until one is selected, Loading while one is
 * fetched by id, then Success or Error. When selections overlap, the last one started wins.
 */
@Singleton
class MobileEditionRepository @Inject constructor(
    private val editionApi: EditionApi,
    @BffBaseUrl private val baseUrl: HttpUrl,
) {
    private val selected = MutableStateFlow<EditionResult>(EditionResult.Initial)
    /**
     * Counts started selections; only the newest may publish its result.
     */
    private val lastRequest = AtomicInteger()

    val selectedEdition: StateFlow<EditionResult> = selected.asStateFlow()

    /**
     * There is no id, so there is no Loading state: the previous edition stays visible while the
     * latest is fetched.
     */
    suspend fun selectLatest() = select(editionId = null) { editionApi.getLatestEdition() }

    suspend fun selectById(editionId: String) = select(editionId) { editionApi.getEdition(editionId) }

    private suspend fun select(editionId: String?, fetch: suspend () -> ResultOf<EditionDto>) {
        val request = lastRequest.incrementAndGet()
        if (editionId != null) selected.value = EditionResult.Loading(editionId)
        val result = when (val response = fetch()) {
            is ResultOf.Success -> EditionResult.Success(response.value.toEdition(baseUrl))
            is ResultOf.Error -> EditionResult.Error(editionId, response.error)
        }
        // For example, selectById("a") gets number 1 and selectById("b") gets number 2; if "a"
        // answers last, 1 ≠ 2 and its result is dropped.
        if (request == lastRequest.get()) selected.value = result
    }
}
