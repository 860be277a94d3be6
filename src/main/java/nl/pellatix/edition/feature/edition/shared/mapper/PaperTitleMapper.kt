/*
 * Builds the text shown under a paper's cover from a date string and an optional title.
 */
package nl.pellatix.edition.feature.edition.shared.mapper

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import javax.inject.Inject
import nl.pellatix.common.dateformatter.DateTimeUtil

/** A paper's title under its cover: its own title in bold, where it has one, over its date. */
class PaperTitleMapper @Inject constructor() {
    /**
     * The date string is formatted by DateTimeUtil's day-in-month-and-year conversion.
     */
    operator fun invoke(date: String, title: String? = null): AnnotatedString = buildAnnotatedString {
        // A null title and an empty title are treated alike: neither the bold line nor the line
        // break is added.
        if (!title.isNullOrEmpty()) {
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(title) }
            append("\n")
        }
        append(DateTimeUtil.toDayInMonthAndYear(date))
    }
}
