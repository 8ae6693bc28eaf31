/*
 * Each call of d reads canScroll again, so focusability follows the scroll state at the moment the
 * properties are applied.
 */
package handlers;

import androidx.compose.runtime.State;

/**
 * Focus properties of the intro's scrollable body: it can take focus only while it can scroll, and focus moves down
 * from it to the given requester (the button bar).
 */
public final class FocusChangeLambda extends Zb.p_2 implements Yb.l_2 {
    public final j0.z_2 requester;
    public final State canScroll;

    public FocusChangeLambda(j0.z_2 requester, int arity, State canScroll) {
        super(arity);
        this.requester = requester;
        this.canScroll = canScroll;
    }

    @Override
    public final Object d(Object obj) {
        j0.q_2 properties = (j0.q_2) obj;
        // The State must hold a non-null Boolean, because unboxing null would throw.
        properties.real.setCanFocus((Boolean) this.canScroll.getValue());
        // The down target is always requester.real.
        properties.real.setDown(this.requester.real);
        return Kb.F_2.a;
    }
}
