/*
 * Draws a centred row of playback buttons, one for each entry in the given controls list, and
 * reports every tap to onControlClick with the tapped control. For each control, three when
 * expressions pick the drawable, the string key for accessibility and the icon height. The private
 * Button then turns them into a clickable 50dp box that holds the icon. The only state read here
 * is isPlaying, and it changes only the TogglePlay entry between its pause and play forms.
 */
package nl.garnolin.mcdpg.amalia.audio.playback.current.section.main

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nl.garnolin.mcdpg.amalia.assets.strings.StringKey
import nl.garnolin.mcdpg.amalia.audio.playback.R
import nl.garnolin.mcdpg.amalia.audio.playback.current.model.CurrentAudioControl
import nl.garnolin.mcdpg.amalia.common.compose.strings.provideString

/**
 * Holds no state. The caller owns isPlaying and the list and must pass new values for the play
 * icon to change. Taps report the control value, not an index, so two equal entries in the list
 * report the same control.
 */
@Composable
internal fun CurrentAudioControlBar(
    isPlaying: Boolean,
    controls: List<CurrentAudioControl>,
    onControlClick: (CurrentAudioControl) -> Unit
) {
    // The full-width Box centres the row horizontally.
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // The Row is only as wide as its content, so five controls make it 5 × 50dp + 4 × 10dp =
        // 290dp, centred by the Box. It neither wraps nor scrolls.
        Row(
            horizontalArrangement = Arrangement.spacedBy(space = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Buttons appear in list order, 10dp apart. An empty list gives an empty, centred row.
            controls.forEach { control ->
                val imageRes = when (control) {
                    CurrentAudioControl.SkipToPrevious -> R.drawable.mcdpg_current_audio_control_skip_to_previous
                    CurrentAudioControl.SeekBackwards -> R.drawable.mcdpg_media_notification_rewind
                    // The icon and the description below both switch on isPlaying, so a
                    // screen reader announces the action the icon shows.
                    CurrentAudioControl.TogglePlay -> if (isPlaying) R.drawable.mcdpg_current_audio_control_pause else R.drawable.mcdpg_current_audio_control_play
                    CurrentAudioControl.SeekForwards -> R.drawable.mcdpg_media_notification_forward
                    CurrentAudioControl.SkipToNext -> R.drawable.mcdpg_current_audio_control_skip_to_next
                }

                // Like the other two, this when is used as a value and has no else branch. A new
                // CurrentAudioControl case must therefore be added here, to the drawable when and
                // to the height when, or the code will not compile.
                val contentDescription = when (control) {
                    CurrentAudioControl.SkipToPrevious -> StringKey.Media.Audio.Control.SkipToPrevious
                    CurrentAudioControl.SeekBackwards -> StringKey.Media.Audio.Control.SeekBackwards
                    CurrentAudioControl.TogglePlay -> if (isPlaying) StringKey.Common.ContentDescription.Pause else StringKey.Common.ContentDescription.Play
                    CurrentAudioControl.SeekForwards -> StringKey.Media.Audio.Control.SeekForwards
                    CurrentAudioControl.SkipToNext -> StringKey.Media.Audio.Control.SkipToNext
                }

                // Icon heights are fixed per control. TogglePlay at 50dp fills the whole 50dp
                // touch target, and the seek icons at 14dp sit well inside theirs.
                val imageHeight = when (control) {
                    CurrentAudioControl.SkipToPrevious -> 24.dp
                    CurrentAudioControl.SeekBackwards -> 14.dp
                    CurrentAudioControl.TogglePlay -> 50.dp
                    CurrentAudioControl.SeekForwards -> 14.dp
                    CurrentAudioControl.SkipToNext -> 24.dp
                }

                // The lambda captures this iteration's control, so each button reports its own
                // control.
                Button(
                    imageRes = imageRes,
                    contentDescription = contentDescription,
                    imageHeight = imageHeight,
                    onClick = { onControlClick(control) }
                )
            }
        }
    }
}

// Square 50dp touch target with the icon centred at the given height.
@Composable
private fun Button(
    @DrawableRes imageRes: Int,
    contentDescription: StringKey,
    imageHeight: Dp,
    onClick: () -> Unit
) {
    // The size comes before clickable, so the whole 50dp square takes touches and shows the click
    // feedback, not just the smaller icon.
    Box(
        modifier = Modifier
            .size(50.dp)
            .aspectRatio(1f)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        // Only the height is set, so the icon's width follows the drawable's own proportions. The
        // string key is resolved to text here, at composition time.
        Image(
            painter = painterResource(id = imageRes),
            contentDescription = provideString(contentDescription),
            modifier = Modifier.height(imageHeight)
        )
    }
}
