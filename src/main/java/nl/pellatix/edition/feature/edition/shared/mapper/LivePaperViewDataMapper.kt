/*
 * Turns an ArchivePaper into the LiveContent view data for a live paper. The date is formatted
 * with DateTimeUtil, the title comes from the injected PaperTitleMapper, and every result gets the
 * shared default cover style.
 */
package nl.pellatix.edition.feature.edition.shared.mapper

import nl.pellatix.common.dateformatter.DateTimeUtil
import nl.pellatix.edition.domaindata.edition.domain.model.ArchivePaper
import nl.pellatix.edition.feature.edition.shared.model.PaperCoverStyleViewData
import nl.pellatix.edition.feature.edition.shared.model.PaperViewData
import javax.inject.Inject

class LivePaperViewDataMapper
    @Inject
    constructor(
        private val paperTitleMapper: PaperTitleMapper,
    ) {
        // The title is built from both the paper's date and its own title, while the local mapper
        // passes only the date.
        operator fun invoke(item: ArchivePaper) =
            PaperViewData.LiveContent(
                classicPaperId = item.classicPaperId,
                coverLocation = item.classicPaperCoverUrl,
                dateFormatted = DateTimeUtil.toDayInMonthAndYear(item.date),
                digitalPaperId = item.digitalPaperId,
                title = paperTitleMapper(item.date, item.title),
                coverStyle = PaperCoverStyleViewData.default,
            )
    }
