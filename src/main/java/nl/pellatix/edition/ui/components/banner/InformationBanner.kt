/*
 * Draws an informational message as a full-width row with a rounded, tinted background, an info
 * icon and the text, all centred vertically.
 */
package nl.pellatix.edition.ui.components.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import nl.pellatix.edition.ui.components.system.AppTheme
import nl.pellatix.edition.ui.components.system.dimensions.Size
import nl.pellatix.edition.ui.components.system.dimensions.Spacing

/** A message in a tinted box with an info icon. */
@Composable
fun InformationBanner(viewData: InformationBannerViewData) {
    // The padding before the background leaves a margin outside the tint, and the padding after it
    // insets the content within the tint. Both use the same spacing, so the margin matches the
    // inset.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Spacing.x200)
            .background(AppTheme.colors.loadingPrimary, RoundedCornerShape(Size.x100))
            .padding(Spacing.x200),
        horizontalArrangement = Arrangement.spacedBy(Spacing.x100),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description, so screen readers announce only the message.
        Icon(Icons.Filled.Info, contentDescription = null, tint = AppTheme.colors.foregroundPrimary)
        Text(text = viewData.message(), color = AppTheme.colors.foregroundPrimary)
    }
}
