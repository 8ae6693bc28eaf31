/*
 * Child-open callback built by consentElementScreen from its screen and content focus requesters
 * and onOpen, and passed down as consentElementContent's onOpen. For each id it calls c() on both
 * requesters, then forwards the id unchanged. A null id throws NullPointerException first.
 */
package app.consent.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConsentTextChangedLambda extends Lambda implements Function1 {
    public final j0.z_2 acceptedState;
    public final j0.z_2 rejectedState;
    public final Lambda onValueChange;

    public ConsentTextChangedLambda(j0.z_2 acceptedState, j0.z_2 rejectedState, Function1<? super String, Unit> onValueChange) {
        super(1);
        this.acceptedState = acceptedState;
        this.rejectedState = rejectedState;
        this.onValueChange = (Lambda) onValueChange;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        this.acceptedState.c();
        this.rejectedState.c();
        ((Function1) this.onValueChange).invoke(str);
        return Unit.INSTANCE;
    }
}
