/*
 * Posted by the highlight seek delegate to move playback to the start of the next combined scene
 * once the current one has ended.
 */
package player2;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.DurationUnit;

import app.highlights.CombinedScene;
import app.highlights.CombinedSceneMapper;
import app.highlights.HighlightScene;

public final class SeekRunnable implements Runnable {
    public final LocalHighlightSeekDelegate delegate;
    public final CombinedScene offsetProvider;
    /**
     * Start of the live window in epoch milliseconds, or null when the window is not live or has
     * no known start.
     */
    public final Long startTime;

    public SeekRunnable(final LocalHighlightSeekDelegate delegate, final CombinedScene offsetProvider, final Long startTime) {
        this.delegate = delegate;
        this.offsetProvider = offsetProvider;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        final ExoPlayer player = this.delegate.player;
        // The jump goes to the first scene of the next combined scene.
        final HighlightScene scene = CollectionsKt.first((Iterable<HighlightScene>) new CombinedSceneMapper().invoke(this.offsetProvider));
        final Long startTime = this.startTime;
        long position;
        // For a live window, the target is the scene's wall-clock start minus the window start,
        // e.g. source 1,000,050,000 and start 1,000,000,000 give 50,000 ms; otherwise the scene
        // offset is used.
        if (startTime != null && scene.getSource() != null) {
            final kotlinx.datetime.Instant source = scene.getSource();
            position = source.toEpochMilliseconds() - startTime;
        }
        else {
            position = wd.a_2.i(D.g_2.s(scene.getOffset(), DurationUnit.SECONDS));
        }
        player.seekTo(position);
    }
}
