/*
 * Fixed dp tokens for sizes and spacing.
 */
package nl.pellatix.edition.ui.components.system.dimensions

import androidx.compose.ui.unit.dp

/**
 * Size tokens: x100 is 8 dp, the others scale from it.
 */
object Size {
    val x0125 = 1.dp
    val x025 = 2.dp
    val x050 = 4.dp
    val x100 = 8.dp
    val x150 = 12.dp
    val x200 = 16.dp
    val x300 = 24.dp
    val x400 = 32.dp
    val x650 = 52.dp
}

/**
 * Spacing steps follow the same naming scale based on 8 dp; for example, x125 is 10 dp and x500 is
 * 40 dp.
 */
object Spacing {
    val x050 = 4.dp
    val x075 = 6.dp
    val x100 = 8.dp
    val x125 = 10.dp
    val x200 = 16.dp
    val x400 = 32.dp
    val x500 = 40.dp
}
