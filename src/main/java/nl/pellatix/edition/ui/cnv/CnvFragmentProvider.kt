/*
 * Provides one shared provider that turns a file URI string into a Fragment showing that file; the
 * first getInstance call creates the PSPDFKit-backed provider and later calls return the same
 * object.
 */
package nl.pellatix.edition.ui.cnv

import androidx.fragment.app.Fragment

interface CnvFragmentProvider {
    companion object {
        private var instance: CnvPsPdfKitFragmentProvider? = null

        fun getInstance(): CnvFragmentProvider {
            if (instance == null) {
                instance = CnvPsPdfKitFragmentProvider()
            }
            return instance ?: throw IllegalStateException("CnvFragmentProvider could not be instantiated")
        }
    }

    fun cnvFragment(fileUri: String): Fragment
}
