/*
 * Shows a podcast teaser image only when a URL is present, and sizes it by section type. Default
 * sections keep a 2:1 aspect ratio. Swim-lane sections use a fixed height from the theme
 * dimensions, resolved for the current screen size.
 */
package nl.pellatix.edition.feature.component.teaser.podcast

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nl.pellatix.edition.teasers.domain.model.sections.SectionType
import nl.pellatix.edition.ui.components.image.ImagePresenter
import nl.pellatix.edition.ui.components.screensize.get
import nl.pellatix.edition.ui.components.system.AppTheme

@Composable
fun PodcastTeaserContentImage(
    modifier: Modifier,
    image: String?,
    sectionType: SectionType,
) {
    // The height is worked out for every section type, but the DEFAULT value of 0.dp is never
    // applied, because that branch uses the aspect ratio below instead.
    val height =
        when (sectionType) {
            SectionType.DEFAULT -> 0.dp
            SectionType.SWIM_LANE_RECTANGLE -> AppTheme.dimensions.teaserSwimlaneRectangleImageHeight.get(AppTheme.size)
            SectionType.SWIM_LANE_SQUARE -> AppTheme.dimensions.teaserSwimlaneSquareImageHeight.get(AppTheme.size)
        }
    // A null image draws nothing, so no space is reserved for it in the teaser.
    if (image != null) {
        val modifier =
            if (sectionType == SectionType.DEFAULT) {
                // Height follows the width, e.g. a 320dp-wide slot gives a 160dp-tall image.
                modifier.aspectRatio(2f)
            } else {
                modifier.height(height)
            }
        ImagePresenter(
            modifier = modifier.fillMaxWidth(),
            url = image,
        )
    }
}
