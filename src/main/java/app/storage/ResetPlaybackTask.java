package app.storage;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.reflect.KProperty;

public final class ResetPlaybackTask implements Function0 {
    public final PianoMediaSession player;
    public final int startPosition;

    public ResetPlaybackTask(PianoMediaSession player, int startPosition) {
        this.player = player;
        this.startPosition = startPosition;
    }

    @Override
    public final Object invoke() {
        // Resets the session to a stopped, unstarted state at the given position (negative
        // positions become 0) and zeroes all timing.
        PianoMediaSession player = this.player;

        // advance the last observed position before replacing it with the new start offset
        player.previousCursorPosition = player.currentCursorPosition;
        int startPosition = this.startPosition;
        player.currentCursorPosition = startPosition >= 0 ? startPosition : 0;

        // reset active playback tracking and mark playback as stopped/unstarted
        player.updatePlaybackTime();
        player.playing = false;
        player.playbackStarted = false;

        player.onPlaybackStateChanged();

        // reset the delegated stored value to zero
        LazyFileLock lazyLock = player.timeDelegate;
        KProperty<Object> property = PianoMediaSession.delegatedProperties[0];
        Long zero = 0L;
        lazyLock.getClass();
        Intrinsics.checkNotNullParameter(property, "property");
        // Only the stored value is replaced; the property lookup above serves just the null check.
        lazyLock.channel = zero;

        // clear timing and scheduling baseline for the next playback run
        player.playbackDuration = 0L;
        // Called a second time after playbackDuration is zeroed so the time baseline restarts from
        // zero.
        player.updatePlaybackTime();
        player.heartbeatDelay = 0L;
        player.bufferHeartbeatDelay = 0L;

        return Unit.INSTANCE;
    }
}
