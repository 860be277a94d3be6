/*
 * Wraps content in Material 3's pull-to-refresh box, which shows its indicator while isRefreshing
 * is true.
 */
package nl.pellatix.edition.ui.components.refresh

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The caller owns isRefreshing: onRefresh must set it to true and later back to false, or the
 * indicator never shows or never leaves.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PullRefreshContent(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    PullToRefreshBox(isRefreshing = isRefreshing, onRefresh = onRefresh, modifier = modifier) {
        content()
    }
}
