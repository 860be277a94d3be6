/*
 * Text for view data, either a literal or a string resource, resolved during composition with
 * optional uppercasing.
 */
package nl.pellatix.edition.viewdata

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

sealed class ViewDataString {
    abstract val styling: StylingOptions

    enum class StylingOptions {
        None,
        Uppercase,
    }

    @Composable
    operator fun invoke(): String {
        // When args is present, the resource is formatted with them; when it is null, the resource
        // is read as is.
        val text = when (this) {
            is RawString -> value
            is ResourceString -> args?.let { stringResource(id, *it.toTypedArray()) } ?: stringResource(id)
        }
        // Styling is applied after resolving, so a formatted resource is uppercased as a whole.
        return when (styling) {
            StylingOptions.None -> text
            // Kotlin's uppercase() uses the root locale, not the device's language.
            StylingOptions.Uppercase -> text.uppercase()
        }
    }
}

data class RawString(
    val value: String,
    override val styling: StylingOptions = StylingOptions.None,
) : ViewDataString()

data class ResourceString(
    @StringRes val id: Int,
    val args: List<Any>? = null,
    override val styling: StylingOptions = StylingOptions.None,
) : ViewDataString()
