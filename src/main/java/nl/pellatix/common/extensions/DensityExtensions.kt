package nl.pellatix.common.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

/** Density-independent pixels as screen pixels, at the screen's density. */
@Composable
fun toPx(dp: Int): Float = with(LocalDensity.current) { dp.dp.toPx() }

/** Screen pixels as a number of density-independent pixels, at the screen's density. */
@Composable
fun toDp(px: Int): Float = px / LocalDensity.current.density
