/*
 * Applies one bandwidth update to a SeekController: it stores the midpoint of its two values in
 * the PositionHolder, asks the stepper for an index, and then switches up at once, switches down
 * now or after a back-off, or does nothing.
 */
package playback.seek;

import android.os.Handler;

import kotlinx.datetime.Clock;

public final class SeekUpdater implements Runnable {

    public final ChunkedBandwidthMeter.Listeners.Registration registration;
    public final long first;
    public final long second;

    public SeekUpdater(ChunkedBandwidthMeter.Listeners.Registration registration, long first, long second) {
        this.registration = registration;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        SeekController.PositionHolder positionHolder = this.registration.listener;
        // Example: 4000 and 6000 give 5000; the midpoint is stored even if the stepper is missing
        // or not seekable.
        long l2 = (this.first + this.second) / 2L;
        positionHolder.seekStartTime = l2;
        SeekController seekController = positionHolder.getSeekController();
        Handler handler = seekController.handler;
        Clock clock = seekController.clock;
        PlaybackStepper playbackStepper = seekController.stepper;
        if (playbackStepper == null || !playbackStepper.isSeekable()) return;

        // Any delayed downward switch is dropped first, so only the newest decision can take
        // effect.
        handler.removeCallbacksAndMessages(null);
        int n2 = playbackStepper.selectIndex(seekController.visitedItems, l2, 1.0f);
        if (n2 == seekController.currentIndex) return;
        if (n2 > seekController.currentIndex) {
            // Switching up only happens while the player is buffering.
            if (!seekController.playerListener.isBuffering) return;

            seekController.lastSeekTime = clock.now().toEpochMilliseconds();
            ++seekController.seekCount;

            seekController.playItem(n2, playbackStepper);
            return;
        }

        // Switching down waits until the back-off since the last switch has passed.
        long l10 = seekController.lastSeekTime != null ? SeekController.maxSeekOffset * seekController.seekCount + seekController.lastSeekTime - clock.now().toEpochMilliseconds() : 0L;

        // Example: after 2 upward switches, the last one 60000 ms ago, the wait is 2 × 300000 −
        // 60000 = 540000 ms; with no earlier upward switch it is 0 and the switch happens at once.
        if (l10 <= 0L) {
            seekController.playItem(n2, playbackStepper);
            return;
        }

        handler.postDelayed(() -> seekController.playItem(n2, playbackStepper), l10);
    }
}
