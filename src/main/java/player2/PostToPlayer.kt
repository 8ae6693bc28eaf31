package player2

import android.os.Handler
import androidx.media3.common.Player
import androidx.media3.common.Tracks

/** Runs [block] with the player's current tracks on the player's application thread. */
fun Player.postToPlayer(block: (Tracks) -> Any?) {
    Handler(applicationLooper).post { block(currentTracks) }
}
