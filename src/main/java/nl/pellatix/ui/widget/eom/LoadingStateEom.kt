/*
 * Draws a static placeholder shaped like edition content while data loads; the caller's modifier
 * is extended, so its size and padding frame the skeleton.
 */
package nl.pellatix.ui.widget.eom

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valentinilk.shimmer.shimmer
import nl.pellatix.edition.ui.components.system.AppTheme
import nl.pellatix.edition.ui.components.system.dimensions.Size
import nl.pellatix.edition.ui.components.system.dimensions.Spacing

/** The digital edition's loading skeleton: a shimmering image block and two lines of text. */
@Composable
fun LoadingStateEom(modifier: Modifier = Modifier) {
    // Applying shimmer to the Column animates all three blocks as one sweep rather than each on
    // its own.
    Column(modifier = modifier.shimmer(), verticalArrangement = Arrangement.spacedBy(Spacing.x100)) {
        // Height is the width divided by 1.45: a 411 dp wide block is about 283 dp tall.
        Box(Modifier.fillMaxWidth().aspectRatio(1.45f).background(AppTheme.colors.loadingPrimary))
        Box(Modifier.fillMaxWidth().height(Size.x200).background(AppTheme.colors.loadingPrimary))
        Box(Modifier.fillMaxWidth(0.6f).height(Size.x200).background(AppTheme.colors.loadingSecondary))
    }
}
