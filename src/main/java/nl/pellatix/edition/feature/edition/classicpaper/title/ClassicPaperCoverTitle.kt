/*
 * Shows a paper's styled title as start-aligned text in a column of caller-given width, with
 * spacing underneath.
 */
package nl.pellatix.edition.feature.edition.classicpaper.title

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nl.pellatix.edition.ui.components.system.dimensions.Size

@Composable
fun ClassicPaperCoverTitle(
    title: AnnotatedString,
    @SuppressLint("AutoboxingStateCreation")
    width: Int,
) {
    // The width is a plain number read as dp, so 120 gives a 120 dp column. Padding comes before
    // width, so it adds height below the text without narrowing it.
    Text(
        modifier =
            Modifier
                .padding(bottom = Size.x150)
                .width(width.dp),
        text = title,
        textAlign = TextAlign.Start,
    )
}
