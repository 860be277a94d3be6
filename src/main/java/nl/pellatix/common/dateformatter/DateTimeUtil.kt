/*
 * Turns ISO dates into Dutch display text.
 */
package nl.pellatix.common.dateformatter

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

object DateTimeUtil {
    /**
     * The Dutch locale gives Dutch month names, and "d" has no leading zero, so "2025-03-04"
     * becomes "4 maart 2025".
     */
    private val dayInMonthAndYear = DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.forLanguageTag("nl-NL"))

    /** An ISO date ("2025-03-14") as day, month name and year: "14 maart 2025". */
    fun toDayInMonthAndYear(date: String): String = LocalDate.parse(date).format(dayInMonthAndYear)
}
