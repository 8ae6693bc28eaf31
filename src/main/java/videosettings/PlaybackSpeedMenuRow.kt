/*
 * Renders one clickable row of the player's settings menu for the playback speed. The caller
 * supplies the speed and the click handler, so the row keeps no state of its own.
 */
package videosettings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.ralvarex.mediathek.tivi.R
import media.selection.PlaybackSpeed

/**
 * The settings menu's speed row, laid out like its quality row: the label, the current speed and
 * the forward arrow; a click opens the speed page.
 */
@Composable
fun PlaybackSpeedMenuRow(speed: PlaybackSpeed, onClick: () -> Unit) {
    // clickable comes before padding in the modifier chain, so the touch target also covers the
    // padded area, not just the inner content.
    Row(Modifier.clickable(onClick = onClick).fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(stringResource(R.string.video_settings_playback_speed))
        // The weighted spacer takes all leftover width, which pushes the speed label and the arrow
        // to the trailing edge.
        Spacer(Modifier.weight(1f))
        // speed.label is a string resource id that is resolved here for the current locale.
        Text(stringResource(speed.label))
        Spacer(Modifier.width(8.dp))
        // A null content description leaves the arrow out of accessibility; the two texts already
        // describe the row.
        Icon(Icons.AutoMirrored.Filled.ArrowForward, null)
    }
}
