/*
 * Writes and reads the large-download consent answer as the enum's name under one preferences key,
 * which the setter and the checker share.
 */
package nl.pellatix.domain.cnv.preferences

import android.content.SharedPreferences
import javax.inject.Inject
import nl.pellatix.domain.user.downloads.entity.LargeFileDownloadConsent

private const val KEY_CONSENT = "large_file_download_consent"

class SetUserConsentForLargeFileDownloadUseCase @Inject constructor(private val preferences: SharedPreferences) {
    operator fun invoke(consent: LargeFileDownloadConsent) {
        preferences.edit().putString(KEY_CONSENT, consent.name).apply()
    }
}

/** Consent is asked until SKIP ("allow always") is stored. */
class ShouldAskUserConsentForLargeFileDownloadUseCase @Inject constructor(private val preferences: SharedPreferences) {
    /**
     * Nothing stored and ASK stored both give true; only the stored string "SKIP" gives false.
     */
    operator fun invoke(): Boolean = preferences.getString(KEY_CONSENT, null) != LargeFileDownloadConsent.SKIP.name
}
