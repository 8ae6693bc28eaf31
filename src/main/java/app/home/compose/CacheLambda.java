package app.home.compose;

import events.ModifierHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import timeline.TimelineEvent;

/**
 * Tag 0 dispatches a timeline event (the next-video card's click, ActionButtonContent); the other tags were
 * coil's (see below).
 */
public final class CacheLambda implements Function0 {
    public final int tag;
    public final Object payload;

    public CacheLambda(int tag, Object payload) {
        this.tag = tag;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Kind 1 (coil's shared disk cache, made once under its holder's lock) and the last kind (an image loader
        // of the library copy app/content/ContentUtils.kt) are coil's code that R8 merged in: both stay out.
        ((ModifierHolder) this.payload).dispatch(TimelineEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
