/*
 * Renders an HTML string as styled Compose text and routes link taps to a callback.
 */
package nl.pellatix.edition.ui.components.html

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml

/** Text from HTML; a tap on a link hands its URL to [handleLink] instead of opening it. */
@Composable
fun HtmlText(
    text: String,
    style: TextStyle,
    color: Color,
    handleLink: (String) -> Unit,
) {
    // The parse is remembered per text and handler, so a new lambda instance on every
    // recomposition causes a reparse. Link annotations that are not URLs, such as clickable ones,
    // are ignored.
    val annotated = remember(text, handleLink) {
        AnnotatedString.fromHtml(text, linkInteractionListener = { link ->
            (link as? LinkAnnotation.Url)?.let { handleLink(it.url) }
        })
    }
    Text(text = annotated, style = style, color = color)
}
