/*
 * Reads and writes three stored choices. The observing use cases build on observe, so they emit
 * the stored value at once and again after each write. The setters use apply, which updates memory
 * at once and notifies those flows.
 */
package nl.pellatix.edition.domain.usecase

import android.content.SharedPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import nl.pellatix.edition.data.preferences.observe
import nl.pellatix.edition.domain.model.EditionToggleSelection
import nl.pellatix.edition.domain.model.ToggleCoachMarkState

// The Edition page's preferences, kept in the app's SharedPreferences.
private const val KEY_TOGGLE = "edition_preferred_toggle"
private const val KEY_COACH_MARK_DISMISSED = "edition_toggle_coach_mark_dismissed"
private const val KEY_PUSH_BANNER_DISMISSED = "edition_push_banner_dismissed"

/** The preferred toggle, Classic until one is stored. */
class GetEditionToggleStateUseCase @Inject constructor(private val preferences: SharedPreferences) {
    /**
     * The read and the observed key must be the same; a stored name that matches no
     * EditionToggleSelection makes valueOf throw inside the flow.
     */
    operator fun invoke(): Flow<EditionToggleSelection> = preferences.observe(KEY_TOGGLE) {
        getString(KEY_TOGGLE, null)?.let(EditionToggleSelection::valueOf) ?: EditionToggleSelection.Classic
    }
}

/**
 * Stores the name, which GetEditionToggleStateUseCase turns back with valueOf.
 */
class SetPreferredEditionToggleStateUseCase @Inject constructor(private val preferences: SharedPreferences) {
    operator fun invoke(selection: EditionToggleSelection) {
        preferences.edit().putString(KEY_TOGGLE, selection.name).apply()
    }
}

class ObserveEditionToggleCoachMarkStateUseCase @Inject constructor(private val preferences: SharedPreferences) {
    /**
     * The default is false, so the coach mark shows until DismissEditionToggleCoachMarkUseCase
     * stores true.
     */
    operator fun invoke(): Flow<ToggleCoachMarkState> = preferences.observe(KEY_COACH_MARK_DISMISSED) {
        getBoolean(KEY_COACH_MARK_DISMISSED, false)
    }.map { dismissed -> if (dismissed) ToggleCoachMarkState.Hide else ToggleCoachMarkState.Show }
}

class DismissEditionToggleCoachMarkUseCase @Inject constructor(private val preferences: SharedPreferences) {
    operator fun invoke() {
        preferences.edit().putBoolean(KEY_COACH_MARK_DISMISSED, true).apply()
    }
}

/**
 * The value is inverted: nothing stored gives true, so the banner shows until
 * DismissPushBannerUseCase stores true.
 */
class ShouldShowPushBannerUseCase @Inject constructor(private val preferences: SharedPreferences) {
    operator fun invoke(): Flow<Boolean> = preferences.observe(KEY_PUSH_BANNER_DISMISSED) {
        !getBoolean(KEY_PUSH_BANNER_DISMISSED, false)
    }
}

class DismissPushBannerUseCase @Inject constructor(private val preferences: SharedPreferences) {
    operator fun invoke() {
        preferences.edit().putBoolean(KEY_PUSH_BANNER_DISMISSED, true).apply()
    }
}
