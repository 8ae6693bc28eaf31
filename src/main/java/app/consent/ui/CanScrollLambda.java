/*
 * Answers, as a Boolean, whether scrollState.d.q() is above zero. ConsentButtons wraps it in the
 * State whose value sets both focusable and the Boolean given to scrollable.
 */
package app.consent.ui;

import x.p0_2;

public final class CanScrollLambda extends Zb.p_2 implements Yb.a_2 {
    public final p0_2 scrollState;

    public CanScrollLambda(p0_2 scrollState) {
        super(0);
        this.scrollState = scrollState;
    }

    @Override
    public final Object b() {
        return Boolean.valueOf(this.scrollState.d.q() > 0);
    }
}
