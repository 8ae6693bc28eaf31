/*
 * Fills a LazyColumn by handing it four item lambdas in a fixed order. The two shared ones from
 * PreviewItems come first, then a duration item and a timer item built from the captured time,
 * enabled flag, callbacks and button colors.
 */
package app.home.compose;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.overlay.OverlayButtonColors;

public final class ListContentBuilder implements Function1 {
    public final boolean $enabled;
    public final OverlayButtonColors $overlayButtonColors;
    public final Function1 $onDurationChange;
    public final Function0 $onDurationClick;
    public final Function1 $onTimerChange;
    public final long $timeMs;

    public ListContentBuilder(long timeMs, boolean enabled, Function1 onDurationChange, Function0 onDurationClick, Function1 onTimerChange, OverlayButtonColors overlayButtonColors) {
        this.$timeMs = timeMs;
        this.$enabled = enabled;
        this.$onDurationChange = onDurationChange;
        this.$onDurationClick = onDurationClick;
        this.$onTimerChange = onTimerChange;
        this.$overlayButtonColors = overlayButtonColors;
    }

    @Override
    public final Object invoke(Object obj) {
        C.A_2 LazyColumn = (C.A_2) obj;
        // The receiver must be non-null; the check throws before any item is added.
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        LazyColumn.b(PreviewItems.emptyStateItem);
        LazyColumn.b(PreviewItems.textItem);
        long timeMs = this.$timeMs;
        boolean enabled = this.$enabled;
        // A new DurationItemContent and a new TimerItemContent are created on every invoke, each
        // wrapped in its own ComposableLambdaImpl. Each call's items therefore carry the timeMs
        // and enabled values captured for that call.
        DurationItemContent durationItemContent = new DurationItemContent(timeMs, this.$onDurationChange, enabled);
        LazyColumn.b(new ComposableLambdaImpl(2066018216, true, durationItemContent));
        TimerItemContent timerItemContent = new TimerItemContent(this.$onDurationClick, enabled, timeMs, this.$onTimerChange, this.$overlayButtonColors);
        LazyColumn.b(new ComposableLambdaImpl(-19824599, true, timerItemContent));
        return Unit.INSTANCE;
    }
}
