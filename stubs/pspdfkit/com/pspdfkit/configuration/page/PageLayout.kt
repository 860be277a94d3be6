// Stand-in for PSPDFKit (a commercial PDF renderer, not served): the page layout values
// CnvPsPdfKitFragmentProvider passes to PdfConfiguration.Builder.
package com.pspdfkit.configuration.page

enum class PageScrollDirection { HORIZONTAL, VERTICAL }

enum class PageFitMode { FIT_TO_SCREEN, FIT_TO_WIDTH }
