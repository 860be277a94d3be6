/*
 * Turns a ClassicPaper into LocalContent view data. The paper's id and cover URI become the
 * non-null id and cover location, the date is formatted with DateTimeUtil, and the title is
 * derived from the date alone. The cover style is always the default.
 */
package nl.pellatix.edition.feature.edition.shared.mapper

import nl.pellatix.common.dateformatter.DateTimeUtil
import nl.pellatix.edition.domain.data.classic.paper.domain.model.ClassicPaper
import nl.pellatix.edition.feature.edition.shared.model.PaperCoverStyleViewData
import nl.pellatix.edition.feature.edition.shared.model.PaperViewData
import javax.inject.Inject

class LocalPaperViewDataMapper
    @Inject
    constructor(
        private val paperTitleMapper: PaperTitleMapper,
    ) {
        operator fun invoke(item: ClassicPaper) =
            PaperViewData.LocalContent(
                classicPaperId = item.id,
                coverLocation = item.coverUri.toString(),
                dateFormatted = DateTimeUtil.toDayInMonthAndYear(item.date),
                title = paperTitleMapper(item.date),
                coverStyle = PaperCoverStyleViewData.default,
            )
    }
