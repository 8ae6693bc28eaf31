/*
 * Produces a playback state that reflects where the player is right now. A Seeking state is
 * rebuilt with the player's current position and its original target; every other state is
 * returned as given.
 */
package app.player2;

import androidx.media3.common.Player;

public final class PlaybackStateCopy implements functions.Function0 {
    public final Player $player;
    public final playerstate.PlaybackState $state;

    public PlaybackStateCopy(Player player, playerstate.PlaybackState playbackState) {
        this.$player = player;
        this.$state = playbackState;
    }

    @Override // functions.Function0
    public final Object invoke() {
        long currentPosition = this.$player.getCurrentPosition();
        playerstate.PlaybackState playbackState = this.$state;
        if (playbackState instanceof playerstate.PlaybackState.Active.Seeking) {
            // A reported position of 0 returns the given Seeking unchanged; at 4200 a new
            // Seeking(4200, target) replaces it.
            if (currentPosition != 0L) {
                Long targetPosition = ((playerstate.PlaybackState.Active.Seeking) playbackState).targetPosition;
                return new playerstate.PlaybackState.Active.Seeking(currentPosition, targetPosition);
            }
        }
        return playbackState;
    }
}
