/*
 * Preferences store these names, so renaming SKIP makes earlier answers stop counting.
 */
package nl.pellatix.domain.user.downloads.entity

/** Whether a large download asks for consent first (ASK) or goes ahead (SKIP). */
enum class LargeFileDownloadConsent {
    ASK,
    SKIP,
}
