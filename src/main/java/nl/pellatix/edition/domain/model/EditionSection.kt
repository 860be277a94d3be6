/*
 * Holds a titled list of tiles together with the tracking data that goes with them.
 */
package nl.pellatix.edition.domain.model

import nl.pellatix.edition.teasers.domain.model.tiles.Tile
import nl.pellatix.edition.teasers.domain.model.tracking.TrackingData

data class EditionSection(
    val title: String,
    val tiles: List<Tile>,
    val trackingData: TrackingData,
)
