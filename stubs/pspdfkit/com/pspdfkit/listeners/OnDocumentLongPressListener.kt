// Stand-in for PSPDFKit (a commercial PDF renderer, not served): the long-press callback of
// PdfFragment. The stand-in has no document model, so the document is its Uri and there are no
// annotations (always null).
package com.pspdfkit.listeners

import android.graphics.PointF
import android.net.Uri
import android.view.MotionEvent

/**
 * The document arrives as a Uri, where PSPDFKit's listener receives a PdfDocument.
 */
fun interface OnDocumentLongPressListener {
    /** Returns true when the long press was handled. */
    fun onDocumentLongPress(
        document: Uri,
        pageIndex: Int,
        event: MotionEvent?,
        pagePosition: PointF?,
        longPressedAnnotation: Any?,
    ): Boolean
}
