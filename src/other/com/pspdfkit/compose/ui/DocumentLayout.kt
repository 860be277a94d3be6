/*
 * Lays out document pages in two ways: ContinuousLayout puts every page in one scrolling Row or
 * Column inside a zoomable box, and PerPageLayout shows them in a pager. Both drive a scrollbar
 * the same way. A LaunchedEffect keyed on the scroll position maps progress to a head offset
 * within "foundation", which is the viewport size minus the measured head size. It then shows the
 * bar and restarts a one-second timer that hides it again. Dragging the head runs the other way:
 * the drag delta moves the offset, which is turned back into a scroll value or fractional page and
 * animated, while isDragging keeps the effect from overwriting the offset mid-drag.
 */
package com.pspdfkit.compose.ui

import android.os.CountDownTimer
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.pspdfkit.compose.ui.components.DefaultScrollbarHead
import com.pspdfkit.compose.ui.components.HorizontalScrollbar
import com.pspdfkit.compose.ui.components.VerticalScrollbar
import com.pspdfkit.configuration.page.PageScrollDirection
import com.pspdfkit.internal.ui.composables.ZoomState
import com.pspdfkit.internal.ui.composables.rememberZoomState
import com.pspdfkit.internal.ui.composables.zoomable
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

/**
 * Shows all pages of the document in a zoomable, scrollable row or column, with a scrollbar.
 */
@Composable
internal fun ContinuousLayout(
    modifier: Modifier,
    content: @Composable (page: Int, zoomState: ZoomState) -> Unit
) {
    val configuration = LocalDocumentConfig.current
    val sdkConfiguration = configuration.sdkConfiguration
    val pageCount = configuration.pageCount
    val arrangement = Arrangement.spacedBy(5.dp)
    // Starts at Size.Zero until onSizeChanged on the zoomable box reports a size; it feeds both
    // the zoom state's content size and the foundation.
    val layoutSize = remember { mutableStateOf(Size.Zero) }
    val zoomState = rememberZoomState(contentSize = layoutSize.value)
    // A single scroll state serves the Row's horizontal scroll or the Column's vertical scroll,
    // whichever branch is composed.
    val scrollStateH = rememberScrollState()

    // Head position along the track in pixels, clamped to 0..foundation size; only the axis of the
    // current scroll direction changes.
    var offsetX by remember { mutableFloatStateOf(0f) }
    var offsetY by remember { mutableFloatStateOf(0f) }
    // Measured head sizes, set by onSizeChanged on the head box, so the head's far edge stops at
    // the end of the track.
    var headX by remember { mutableIntStateOf(0) }
    var headY by remember { mutableIntStateOf(0) }
    // The flag is changed in place through set, so toggling it never triggers recomposition; it is
    // only read inside the effect and callbacks.
    val isDragging = remember { mutableStateOf(AtomicBoolean(false)) }
    val isScrollbarVisible = remember { mutableStateOf(false) }
    // Keeps the pending hide timer so the next scroll can cancel it before starting a new one.
    val hideScrollbarTimer = remember { mutableStateOf<CountDownTimer?>(null) }
    // Recomputed when layoutSize, headX or headY change; for example, a layout 1080 wide with a 60
    // wide head gives a 1020 track.
    val foundation = remember {
        derivedStateOf {
            IntSize(
                (layoutSize.value.width.toInt() - headX),
                (layoutSize.value.height.toInt() - headY)
            )
        }
    }
    val scope = rememberCoroutineScope()

    // Keyed on the scroll value, so every position change cancels the running effect and starts a
    // new one.
    LaunchedEffect(scrollStateH.value) {
        // With no pages, the effect returns early and the bar is never shown.
        if (pageCount == 0) return@LaunchedEffect
        // During a drag the drag callback owns the offset; writing it here as well would pull the
        // head back toward the still-animating scroll position.
        if (!isDragging.value.get()) {
            if (sdkConfiguration.scrollDirection == PageScrollDirection.HORIZONTAL) {
                // Maps the scroll fraction onto the track: value 500 of maxValue 2000 on a 1020
                // track gives 255.
                offsetX =
                    (scrollStateH.value.toFloat() / scrollStateH.maxValue.toFloat() * foundation.value.width)
                        .coerceIn(
                            0f,
                            foundation.value.width.toFloat()
                        )
            } else {
                offsetY =
                    (scrollStateH.value.toFloat() / scrollStateH.maxValue.toFloat() * foundation.value.height)
                        .coerceIn(
                            0f,
                            foundation.value.height.toFloat()
                        )
            }
        }
        // Any scroll, including one caused by a drag, shows the bar and pushes the hide time one
        // second further out.
        isScrollbarVisible.value = true
        hideScrollbarTimer.value?.cancel()
        hideScrollbarTimer.value =
            object : CountDownTimer(1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {
                    isScrollbarVisible.value = false
                }
            }.start()
    }

    // The scrollbar is declared after the content, so it is drawn on top of it.
    Box {
        Box(
            modifier
                .onSizeChanged {
                    layoutSize.value = Size(it.width.toFloat(), it.height.toFloat())
                }
                .zoomable(zoomState)
        ) {
            if (sdkConfiguration.scrollDirection == PageScrollDirection.HORIZONTAL) {
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .horizontalScroll(scrollStateH),
                    horizontalArrangement = arrangement,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Every page is composed up front, not lazily, and each one receives the
                    // shared zoomState.
                    repeat(pageCount) { page -> content(page, zoomState) }
                }
            } else {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(scrollStateH),
                    verticalArrangement = arrangement,
                    horizontalAlignment = Alignment.Start,
                ) {
                    repeat(pageCount) { page -> content(page, zoomState) }
                }
            }
        }
        if (sdkConfiguration.scrollDirection == PageScrollDirection.HORIZONTAL) {
            HorizontalScrollbar(
                modifier = Modifier.offset { IntOffset(offsetX.toInt(), 0) },
                isVisible = isScrollbarVisible.value,
                sdkConfiguration.scrollbarConfiguration.horizontalAlignment,
                onDragActiveChanged = { draggable ->
                    isDragging.value.set(draggable)
                },
                onDrag = { newOffset ->
                    offsetX = (offsetX + newOffset).coerceIn(0f, foundation.value.width.toFloat())
                    val newOffset = offsetX / foundation.value.width * scrollStateH.maxValue
                    scope.launch {
                        // Each drag event launches its own coroutine in the composition scope.
                        scrollStateH.animateScroll(newOffset)
                    }
                }
            ) {
                // The head's width is stored so that foundation leaves room for it.
                Box(modifier = Modifier.onSizeChanged { headX = it.width }) {
                    val head = sdkConfiguration.scrollbarConfiguration.horizontalScrollHead
                    // A configured head is used if present; otherwise the default head is used,
                    // given false here and its default argument in the vertical branch.
                    if (head != null) head.invoke() else DefaultScrollbarHead(false)
                }
            }
        } else {
            // Mirrors the horizontal branch using offsetY, headY and foundation's height.
            VerticalScrollbar(
                modifier = Modifier.offset { IntOffset(0, offsetY.toInt()) },
                isVisible = isScrollbarVisible.value,
                sdkConfiguration.scrollbarConfiguration.verticalAlignment,
                onDragActiveChanged = { draggable ->
                    isDragging.value.set(draggable)
                },
                onDrag = { newOffset ->
                    offsetY = (offsetY + newOffset).coerceIn(0f, foundation.value.height.toFloat())
                    val newOffset = offsetY / foundation.value.height * scrollStateH.maxValue
                    scope.launch {
                        scrollStateH.animateScroll(newOffset)
                    }
                }
            ) {
                Box(modifier = Modifier.onSizeChanged { headY = it.height }) {
                    val head = sdkConfiguration.scrollbarConfiguration.verticalScrollHead
                    if (head != null) head.invoke() else DefaultScrollbarHead()
                }
            }
        }
    }
}

/**
 * Shows one page at a time in a pager, with a scrollbar to jump to a different page.
 */
@Composable
internal fun BoxScope.PerPageLayout(
    modifier: Modifier,
    content: @Composable (page: Int) -> Unit
) {
    val configuration = LocalDocumentConfig.current
    val sdkConfiguration = configuration.sdkConfiguration
    val pageCount = configuration.pageCount
    // Used only as the initial page, because rememberPagerState keeps its state after the first
    // composition.
    val startPage = sdkConfiguration.selectedIndex
    val pagerState = rememberPagerState(startPage, pageCount = { pageCount })
    var offsetX by remember { mutableFloatStateOf(0f) }
    var offsetY by remember { mutableFloatStateOf(0f) }
    var headX by remember { mutableIntStateOf(0) }
    var headY by remember { mutableIntStateOf(0) }
    val isDragging = remember { mutableStateOf(AtomicBoolean(false)) }
    val isScrollbarVisible = remember { mutableStateOf(false) }
    val hideScrollbarTimer = remember { mutableStateOf<CountDownTimer?>(null) }
    // Built from the pager's viewport size rather than an onSizeChanged measurement; reading
    // layoutInfo inside derivedStateOf tracks its changes.
    val foundation = remember {
        derivedStateOf {
            IntSize(
                (pagerState.layoutInfo.viewportSize.width - headX),
                (pagerState.layoutInfo.viewportSize.height - headY)
            )
        }
    }
    val coroutineScope = rememberCoroutineScope()

    // The key is the page plus its fraction (for example 2 + 0.25 = 2.25), so the effect reruns
    // during a swipe, not just when the page changes.
    LaunchedEffect(pagerState.currentPage + pagerState.currentPageOffsetFraction) {
        if (pageCount == 0) return@LaunchedEffect
        if (!isDragging.value.get()) {
            if (sdkConfiguration.scrollDirection == PageScrollDirection.HORIZONTAL) {
                // The track is split into pageCount-1 steps so the first page sits at 0 and the
                // last at the end, and coerceAtLeast(1) keeps a single page from dividing by zero.
                // The division is on integers: width 1000 with 4 pages gives 333, and position
                // 2.25 gives 749.25.
                val indexSize = foundation.value.width / (pageCount - 1).coerceAtLeast(1)
                offsetX =
                    (indexSize * (pagerState.currentPage + pagerState.currentPageOffsetFraction))
                        .coerceIn(0f, foundation.value.width.toFloat())
            } else {
                val indexSize = foundation.value.height / (pageCount - 1).coerceAtLeast(1)
                offsetY =
                    (indexSize * (pagerState.currentPage + pagerState.currentPageOffsetFraction))
                        .coerceIn(0f, foundation.value.height.toFloat())
            }
        }
        isScrollbarVisible.value = true
        hideScrollbarTimer.value?.cancel()
        hideScrollbarTimer.value =
            object : CountDownTimer(1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {
                    isScrollbarVisible.value = false
                }
            }.start()
    }

    if (sdkConfiguration.scrollDirection == PageScrollDirection.HORIZONTAL) {
        // Keeps three pages beyond the visible one composed.
        HorizontalPager(
            state = pagerState,
            modifier = modifier,
            beyondBoundsPageCount = 3,
            pageSpacing = 5.dp,
        ) { page ->
            content(page)
        }

        HorizontalScrollbar(
            modifier = Modifier.offset { IntOffset(offsetX.toInt(), 0) },
            isVisible = isScrollbarVisible.value,
            sdkConfiguration.scrollbarConfiguration.horizontalAlignment,
            onDragActiveChanged = { draggable ->
                isDragging.value.set(draggable)
            },
            onDrag = { newOffset ->
                offsetX = (offsetX + newOffset).coerceIn(0f, foundation.value.width.toFloat())
                val newPageOffset = offsetX / foundation.value.width * (pageCount - 1)
                coroutineScope.launch {
                    pagerState.animatePagerTo(newPageOffset)
                }
            },
            onDragStopped = {
                coroutineScope.launch {
                    pagerState.snapToNearestPage()
                }
                coroutineScope.launch {
                    // Receives the page count, the track size and the final head offset at the
                    // moment the drag stops.
                    pagerState.syncPagerOffset(pageCount, foundation.value, offsetX)
                }
            }
        ) {
            Box(modifier = Modifier.onSizeChanged { headX = it.width }) {
                val head = sdkConfiguration.scrollbarConfiguration.horizontalScrollHead
                if (head != null) head.invoke() else DefaultScrollbarHead(false)
            }
        }
    } else {
        // Mirrors the horizontal pager and scrollbar using offsetY, headY and foundation's height.
        VerticalPager(
            state = pagerState,
            modifier = modifier,
            beyondBoundsPageCount = 3,
            pageSpacing = 5.dp,
        ) { page ->
            content(page)
        }

        VerticalScrollbar(
            modifier = Modifier.offset { IntOffset(0, offsetY.toInt()) },
            isVisible = isScrollbarVisible.value,
            sdkConfiguration.scrollbarConfiguration.verticalAlignment,
            onDragActiveChanged = { draggable ->
                isDragging.value.set(draggable)
            },
            onDrag = { newOffset ->
                offsetY = (offsetY + newOffset).coerceIn(0f, foundation.value.height.toFloat())
                val newPageOffset = offsetY / foundation.value.height * (pageCount - 1)
                coroutineScope.launch {
                    pagerState.animatePagerTo(newPageOffset)
                }
            },
            onDragStopped = {
                coroutineScope.launch {
                    pagerState.snapToNearestPage()
                }
                coroutineScope.launch {
                    pagerState.syncPagerOffset(pageCount, foundation.value, offsetY)
                }
            }
        ) {
            Box(modifier = Modifier.onSizeChanged { headY = it.height }) {
                val head = sdkConfiguration.scrollbarConfiguration.verticalScrollHead
                if (head != null) head.invoke() else DefaultScrollbarHead()
            }
        }
    }
}

/** Fractional part of a page position, shifted by half a page. */
private fun Float.pageOffset() = this % 1 - 0.5f
