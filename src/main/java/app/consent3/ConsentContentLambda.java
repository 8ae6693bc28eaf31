/*
 * Innermost step of ConsentScreen.Content: runs the caller's content with the composer unless its
 * flags allow the step to be skipped.
 */
package app.consent3;

import Kb.F_2;

import S.k_2;

import Zb.p_2;

public final class ConsentContentLambda extends p_2 implements Yb.p_2 {
    public final a0.a_2 content;
    public final int changed;

    public ConsentContentLambda(a0.a_2 composableLambda, int i) {
        super(2);
        this.content = composableLambda;
        this.changed = i;
    }

    @Override
    public final Object D(Object obj, Object obj2) {
        if ((((Number) obj2).intValue() & 11) != 2 || !(S.k_2.w(obj)).s()) {
            // changed >> 9 & 14 moves Content's content field down to the low bits: 1024 becomes 2
            // and 2048 becomes 4.
            this.content.D(S.k_2.w(obj),
                Integer.valueOf(changed >> 9 & 14));
        } else {
            (S.k_2.w(obj)).u();
        }
        return F_2.a;
    }
}
