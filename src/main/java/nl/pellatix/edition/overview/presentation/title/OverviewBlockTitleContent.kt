/*
 * Renders an overview block title as a column holding the title text and an optional horizontal
 * divider above or below it, all in the theme's primary foreground color. The view data drives
 * everything: a null value draws nothing, and the divider variant decides the divider's position
 * and thickness. For a divider above the text, it also decides whether the divider is full width
 * or a fixed width. The text and any divider are spaced Spacing.x075 apart.
 */
package nl.pellatix.edition.overview.presentation.title

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import nl.pellatix.edition.ui.components.modifier.conditional
import nl.pellatix.edition.ui.components.screensize.get
import nl.pellatix.edition.ui.components.system.AppTheme
import nl.pellatix.edition.ui.components.system.dimensions.Spacing

@Composable
fun OverviewBlockTitleContent(
    data: OverviewBlockTitleViewData?,
    modifier: Modifier = Modifier
) {
    // Returning before the Column emits nothing, so a missing title takes up no space and the
    // modifier goes unused.
    if (data == null) return

    // Read once so the dividers and the text share one color.
    val foregroundPrimaryColor = AppTheme.colors.foregroundPrimary

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(space = Spacing.x075),
        horizontalAlignment = Alignment.Start
    ) {
        if (data.divider is OverviewBlockTitleViewData.Divider.Above) {
            HorizontalDivider(
                modifier = Modifier
                    .conditional(data.divider.width is OverviewBlockTitleViewData.Divider.Above.Width.FullWidth) {
                        fillMaxWidth()
                    }
                    .conditional(data.divider.width is OverviewBlockTitleViewData.Divider.Above.Width.Fixed) {
                        width((data.divider.width as OverviewBlockTitleViewData.Divider.Above.Width.Fixed).width)
                    },
                thickness = data.divider.thickness,
                color = foregroundPrimaryColor
            )
        }

        // The text comes out of the styled string, so casing options set by the mapper apply here.
        Text(
            text = data.title.text(),
            color = foregroundPrimaryColor,
            style = data.title.style.get()
        )

        // Unlike the divider above, this one has no width option and always fills the width.
        if (data.divider is OverviewBlockTitleViewData.Divider.Below) {
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = data.divider.thickness,
                color = foregroundPrimaryColor
            )
        }
    }
}
