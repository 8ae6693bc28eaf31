/*
 * A no-argument callback that reports a duration change through $onDurationChanged, choosing the
 * reported value from the captured playing flag.
 */
package app.home.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DurationChangeAction implements Function0 {
    public final boolean $isPlaying;
    public final long $duration;
    public final Function1 $onDurationChanged;

    public DurationChangeAction(long duration, Function1 onDurationChanged, boolean isPlaying) {
        this.$isPlaying = isPlaying;
        this.$duration = duration;
        this.$onDurationChanged = onDurationChanged;
    }

    @Override
    public final Object invoke() {
        // While playing, the callback gets a new wd.a_2 built from $duration; otherwise it gets
        // null.
        wd.a_2 value = this.$isPlaying ? new wd.a_2(this.$duration) : null;
        this.$onDurationChanged.invoke(value);
        return Unit.INSTANCE;
    }
}
