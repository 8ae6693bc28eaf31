/*
 * A lazy-list item body that shows TimerComposablesKt.TimerActions. It wires the first button to
 * the captured onPauseClicked and the second to a remembered DurationChangeAction. That action is
 * rebuilt only when isPlaying, duration or onDurationChanged is reported changed, so the second
 * button keeps the same callback across recompositions where these stay the same.
 */
package app.home.compose;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyItemScope;
import runtime.Composer;
import kotlin.time.Duration;
import ui.overlay.OverlayButtonColors;

public final class TimerItemContent implements Function3 {
    public final Function0<Unit> $onPauseClicked;
    public final boolean $isPlaying;
    public final long $duration;
    public final Function1<Duration, Unit> $onDurationChanged;
    public final OverlayButtonColors $overlayButtonColors;

    public TimerItemContent(Function0<Unit> onPauseClicked, boolean isPlaying, long duration, Function1<? super Duration, Unit> onDurationChanged, OverlayButtonColors overlayButtonColors) {
        this.$onPauseClicked = onPauseClicked;
        this.$isPlaying = isPlaying;
        this.$duration = duration;
        this.$onDurationChanged = (Function1<Duration, Unit>) onDurationChanged;
        this.$overlayButtonColors = overlayButtonColors;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        Composer composer = S.k_2.w(composerArg);
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // A flag value of 16 under mask 17, together with a skipping composer, leaves the item
        // untouched.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-279438239);
            boolean isPlaying = this.$isPlaying;
            // Each changed call records its value in the composer's slots, so all three must run
            // every time and in the same order. The non-short-circuit | keeps every call from
            // being bypassed.
            boolean playingChanged = composer.changed(isPlaying);
            long duration = this.$duration;
            boolean durationChanged = playingChanged | composer.changed(duration);
            Function1<Duration, Unit> onDurationChanged = this.$onDurationChanged;
            boolean invalid = durationChanged | composer.changed(onDurationChanged);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.Empty) {
                // Pressing the second button therefore sends null through onDurationChanged while
                // not playing, and a value built from duration while playing.
                remembered = new DurationChangeAction(duration, onDurationChanged, isPlaying);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClearClicked = (Function0) remembered;
            // This closes the replace group opened before the remember step, so slot positions
            // stay aligned between compositions.
            composer.endReplaceGroup();
            OverlayButtonColors overlayButtonColors = this.$overlayButtonColors;
            // Passing flags 0 makes TimerActions compare all three of its arguments itself.
            TimerComposablesKt.TimerActions(this.$onPauseClicked, onClearClicked, overlayButtonColors, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
