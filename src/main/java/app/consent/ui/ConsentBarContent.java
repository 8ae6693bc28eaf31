/*
 * Two-argument composable lambda that draws the consent screen's top bar. It passes
 * ConsentComposables.EmptyContent and a TopAppBarContent actions lambda, which carries onAccept
 * and the mode, to O.k_2.b.
 */
package app.consent.ui;

import O.b2_2;

import app.canvas.U_2;

public final class ConsentBarContent extends Zb.p_2 implements Yb.p_2 {
    public final boolean $compact;
    public final int $mode$inlined;
    public final Zb.p_2 $onAccept;

    public ConsentBarContent(boolean compact, Yb.a_2<Kb.F_2> function0, int i) {
        super(2);
        this.$compact = compact;
        this.$onAccept = (Zb.p_2) function0;
        this.$mode$inlined = i;
    }

    @Override
    public final Object D(Object obj, Object obj2) {
        S.k_2 composer = S.k_2.w(obj);
        // The body runs unless the second argument masked with 11 equals 2 and composer.s() is
        // true. For example, a value of 2 gives 2 & 11 = 2, so only composer.u() runs when
        // composer.s() is true.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.s()) {
            boolean compact = this.$compact;
            // The top bar is only shown in compact mode
            if (compact) {
                a0.a_2 title = ConsentComposables.EmptyContent;
                a0.a_2 actions = a0.b_2.b(composer, 117624670, new TopAppBarContent(this.$mode$inlined, (Yb.a_2) this.$onAccept));
                float defaultValue = b2_2.a;
                O.k_2.b(title, null, null, actions, null, b2_2.a(U_2.f, composer), composer, 3078, 86);
            }
        } else {
            composer.u();
        }
        return Kb.F_2.a;
    }
}
