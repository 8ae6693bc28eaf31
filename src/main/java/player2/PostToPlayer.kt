/*
 * Lets callers wait, on the thread the player must be used from, for the first non-empty track
 * list.
 */
package player2

import android.os.Handler
import androidx.media3.common.Player
import androidx.media3.common.Tracks

/**
 * Runs [block] on the player's application thread with the player's tracks once it has some: at
 * once when it already has tracks, otherwise on the next tracks change that brings some.
 */
fun Player.postToPlayer(block: (Tracks) -> Any?) {
    // The block is posted even when the caller is already on that thread, so it never runs inside
    // the caller.
    Handler(applicationLooper).post {
        if (!currentTracks.isEmpty) {
            block(currentTracks)
        } else {
            addListener(object : Player.Listener {
                override fun onTracksChanged(tracks: Tracks) {
                    if (tracks.isEmpty) return
                    // The listener removes itself before calling the block, so the block runs
                    // once, on the first non-empty tracks; empty updates before that are skipped.
                    removeListener(this)
                    block(tracks)
                }
            })
        }
    }
}
