package nl.pellatix.edition.edition.mappers

import nl.pellatix.edition.edition.model.EditionArchiveViewData
import nl.pellatix.edition.ui.components.button.dropdown.DropDownMenuButtonViewData

/** The archive button shows the edition's name. */
fun EditionArchiveViewData.toDropDownMenuButtonViewData() = DropDownMenuButtonViewData(title = title)
