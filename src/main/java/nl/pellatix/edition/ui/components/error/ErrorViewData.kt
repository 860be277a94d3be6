/*
 * An error to show: an image resource, a title, the retry label, and whether an update is
 * required.
 */
package nl.pellatix.edition.ui.components.error

import androidx.annotation.DrawableRes
import nl.pellatix.edition.viewdata.ViewDataString

data class ErrorViewData(
    @DrawableRes val drawableRes: Int,
    val title: ViewDataString,
    val actionLabel: ViewDataString,
    val isRequiredUpdate: Boolean = false,
)
