/*
 * Callback whose behaviour is chosen by tag. Tag 0 dispatches FavoriteEvent.INSTANCE to a
 * ModifierHolder payload. Any other tag casts the payload to CmpSdkHelper and returns Ed.I_2.a of
 * Ob.h_2.a_2.a_3.c, given a new Job and the helper's ioDispatcher.
 */
package app.home.compose;

import events.ModifierHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import onboarding.consent.CmpSdkHelper;
import timeline.FavoriteEvent;

public final class FavoriteLambda implements Function0 {
    public final int tag;
    /**
     * Each branch casts this without a check, so a payload whose type does not match the tag
     * throws ClassCastException.
     */
    public final Object payload;

    public FavoriteLambda(int tag, Object payload) {
        this.tag = tag;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                ((ModifierHolder) this.payload).dispatch(FavoriteEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                CmpSdkHelper helper = (CmpSdkHelper) this.payload;
                return Ed.I_2.a(Ob.h_2.a_2.a_3.c(kotlinx.coroutines.JobKt.Job(null), helper.ioDispatcher));
        }
    }
}
