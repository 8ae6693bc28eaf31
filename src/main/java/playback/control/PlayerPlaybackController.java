package playback.control;

import kotlin.time.DurationKt;

import app.player2.PlayerUtilsKt;

import fc.MathRanges;

import androidx.media3.common.Player;

import player.ConfigOwner;
import player.PlayerManager;

import wd.Duration;
import kotlin.time.DurationUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implementation of [MediaPlayer] that sends its commands to the underlying Player;
 * a restart goes through the [PlayerManager].
 */
public final class PlayerPlaybackController implements MediaPlayer {

    /**
     * Skipping duration for rewind and fast forward.
     */
    public static final long SKIP_DURATION = DurationKt.toDuration(10, DurationUnit.SECONDS);

    public final PlayerManager<?> playerConfig;
    public final ConfigOwner configOwner;
    public final Player player;

    public PlayerPlaybackController(PlayerManager<?> playerConfig, ConfigOwner configOwner, Player player) {
        Intrinsics.checkNotNullParameter(configOwner, "configOwner");
        Intrinsics.checkNotNullParameter(player, "player");
        this.playerConfig = playerConfig;
        this.configOwner = configOwner;
        this.player = player;
    }

    @Override
    public void rewind() {
        // The result may be negative; seekClamped raises it to 0. Example: at 4000 ms a rewind
        // asks for -6000 and seeks to 0.
        long newPosition = player.getCurrentPosition() - Duration.getInWholeMilliseconds(SKIP_DURATION);
        seekClamped(newPosition);
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void stop() {
        Player player = this.player;
        // Playback is halted through playWhenReady; the player is fully stopped only when
        // isLiveAtEnd holds.
        player.setPlayWhenReady(false);
        if (PlayerUtilsKt.isLiveAtEnd(player)) {
            player.stop();
        }
    }

    @Override
    public void fastForward() {
        // Overshoot is clamped to getDuration(). Example: at 55000 of 60000 ms the request is
        // 65000 and the seek goes to 60000.
        long newPosition = player.getCurrentPosition() + Duration.getInWholeMilliseconds(SKIP_DURATION);
        seekClamped(newPosition);
    }

    /**
     * Toggles the play/pause state; a player that is not playing is started through {@link #restart()}.
     */
    @Override
    public void togglePlayPause() {
        // A playing player goes through stop(), so it only loses playWhenReady unless isLiveAtEnd
        // holds.
        if (player.isPlaying()) {
            stop();
        } else {
            restart();
        }
    }

    /**
     * Rewind, fast-forward and seekTo all end here; no seek happens while isLiveAtEnd holds.
     */
    public final void seekClamped(long position) {
        Player player = this.player;
        if (PlayerUtilsKt.isLiveAtEnd(player)) return;
        // Ensure position stays within the valid playable range [0, duration].
        player.seekTo(MathRanges.coerceIn(position, 0L, player.getDuration()));
    }

    @Override
    public void seekTo(long positionMs) {
        seekClamped(positionMs);
    }

    /**
     * Pauses the player if playback has ended, then asks the manager to update the owner's config.
     */
    @Override
    public void restart() {
        Player player = this.player;
        if (player.getPlaybackState() == 4) {
            player.pause();
        }
        // The config update runs in every playback state, after the pause when one was needed.
        playerConfig.updateConfig(configOwner);
    }
}
