package app.home.compose;

import events.ModifierHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import timeline.ShowMoreEvent;

/**
 * Tag 0 dispatches show-more (the overlay's menu button, MenuButtonContent); the other tags were another home
 * version's (see below).
 */
public final class HomeTrackingLambda implements Function0 {
    public final int tag;
    public final Object payload;

    public HomeTrackingLambda(int tag, Object payload) {
        this.tag = tag;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Kind 1 built the cluster adapter of another home version (click references nested in a HomeFragment that
        // is not in the tree, delegate classes left out) and the last kind cleared that adapter's list (a recycler
        // call under an R8 name): both stay out.
        ((ModifierHolder) this.payload).dispatch(ShowMoreEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
