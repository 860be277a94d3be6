/*
 * Presentation state of a load-more button: either idle or loading.
 */
package nl.pellatix.edition.ui.components.load

/** The state of a load-more button. */
enum class LoadMoreState {
    Idle,
    Loading,
}
