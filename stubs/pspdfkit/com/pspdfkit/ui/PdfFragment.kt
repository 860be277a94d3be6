// Stand-in for PSPDFKit's PdfFragment (a commercial PDF renderer, not served): it renders no pages
// but shows plainly which file it was given, its name and size in bytes, full screen.
package com.pspdfkit.ui

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.pspdfkit.configuration.PdfConfiguration
import com.pspdfkit.listeners.OnDocumentLongPressListener
import java.io.File

class PdfFragment : Fragment() {
    /** The settings given to [newInstance]; not kept when the fragment is recreated. */
    var configuration: PdfConfiguration? = null
        private set
    private var longPressListener: OnDocumentLongPressListener? = null

    private val documentUri: Uri
        get() = Uri.parse(requireArguments().getString(ARG_DOCUMENT_URI))

    fun setOnDocumentLongPressListener(listener: OnDocumentLongPressListener?) {
        longPressListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val uri = documentUri
        val size = uri.path?.let { File(it).length() } ?: 0L
        return TextView(inflater.context).apply {
            text = "${uri.lastPathSegment}\n$size bytes"
            gravity = Gravity.CENTER
            setBackgroundColor(Color.WHITE)
            setTextColor(Color.BLACK)
            // Every long press is reported as page 0 with no event, position or annotation,
            // whereas PSPDFKit passes the pressed page and its point.
            setOnLongClickListener { longPressListener?.onDocumentLongPress(uri, 0, null, null, null) ?: false }
            isClickable = true
        }
    }

    companion object {
        private const val ARG_DOCUMENT_URI = "document_uri"

        @JvmStatic
        fun newInstance(documentUri: Uri, configuration: PdfConfiguration): PdfFragment = PdfFragment().apply {
            arguments = Bundle().apply { putString(ARG_DOCUMENT_URI, documentUri.toString()) }
            this.configuration = configuration
        }
    }
}
