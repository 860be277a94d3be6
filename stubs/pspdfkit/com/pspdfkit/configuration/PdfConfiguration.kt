// Stand-in for PSPDFKit (a commercial PDF renderer, not served): the viewer settings that
// CnvPsPdfKitFragmentProvider builds, kept as given.
package com.pspdfkit.configuration

import android.graphics.drawable.Drawable
import com.pspdfkit.configuration.page.PageFitMode
import com.pspdfkit.configuration.page.PageScrollDirection

/**
 * Holds only five viewer settings and renders nothing; PSPDFKit's own PdfConfiguration carries
 * many more options.
 */
class PdfConfiguration private constructor(
    val scrollDirection: PageScrollDirection,
    val fitMode: PageFitMode,
    val zoomOutBounce: Boolean,
    val loadingProgressDrawable: Drawable?,
    val restoreLastViewedPage: Boolean,
) {
    class Builder {
        private var scrollDirection = PageScrollDirection.HORIZONTAL
        private var fitMode = PageFitMode.FIT_TO_SCREEN
        private var zoomOutBounce = true
        private var loadingProgressDrawable: Drawable? = null
        private var restoreLastViewedPage = true

        fun scrollDirection(direction: PageScrollDirection) = apply { scrollDirection = direction }

        fun fitMode(mode: PageFitMode) = apply { fitMode = mode }

        fun zoomOutBounce(enabled: Boolean) = apply { zoomOutBounce = enabled }

        fun loadingProgressDrawable(drawable: Drawable?) = apply { loadingProgressDrawable = drawable }

        fun restoreLastViewedPage(restore: Boolean) = apply { restoreLastViewedPage = restore }

        fun build() = PdfConfiguration(scrollDirection, fitMode, zoomOutBounce, loadingProgressDrawable, restoreLastViewedPage)
    }
}
