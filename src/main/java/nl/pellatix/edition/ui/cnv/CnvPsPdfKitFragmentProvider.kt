/*
 * Builds a PSPDFKit PdfFragment for a file URI with a fixed setup: pages scroll horizontally and
 * fit the screen, there is no zoom-out bounce and no loading drawable, and the fragment does not
 * reopen the last viewed page.
 */
package nl.pellatix.edition.ui.cnv

import android.net.Uri
import androidx.fragment.app.Fragment
import com.pspdfkit.configuration.PdfConfiguration
import com.pspdfkit.configuration.page.PageFitMode
import com.pspdfkit.configuration.page.PageScrollDirection
import com.pspdfkit.ui.PdfFragment

class CnvPsPdfKitFragmentProvider : CnvFragmentProvider {
    override fun cnvFragment(fileUri: String): Fragment {
        val config = PdfConfiguration.Builder()
            .scrollDirection(PageScrollDirection.HORIZONTAL)
            .fitMode(PageFitMode.FIT_TO_SCREEN)
            .zoomOutBounce(false)
            .loadingProgressDrawable(null)
            .restoreLastViewedPage(false)
            .build()

        return PdfFragment.newInstance(Uri.parse(fileUri), config).apply {
            // The listener returns true for every long press, which reports the press as handled.
            setOnDocumentLongPressListener { _, _, _, _, _ -> true }
        }
    }
}
