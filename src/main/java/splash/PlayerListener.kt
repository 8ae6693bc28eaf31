/*
 * A player listener that ignores every playback state except ended, on which it triggers the
 * splash fragment's navigation.
 */
package splash

import androidx.media3.common.Player
import de.ralvarex.mediathek.tivi.presentation.splash.SplashFragment

/**
 * Goes on from the splash screen once its video has played to the end.
 */
class PlayerListener(private val fragment: SplashFragment) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) {
            SplashFragment.navigateOnStart(fragment)
        }
    }
}
