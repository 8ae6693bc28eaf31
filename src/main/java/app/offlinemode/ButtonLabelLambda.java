/*
 * A Function2 whose behaviour is chosen by kind. Kind 0 is a composable body that emits one U1_2.b
 * call with a string resource, skipping when its flags show no change. Every other kind returns
 * the character at an index of a CharSequence. ComposableHolder wraps kind 0 for the card button's
 * label.
 */
package app.offlinemode;

import kotlin.Unit;
import O.U1_2;
import S.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonLabelLambda implements Function2 {
    public final int kind;

    public ButtonLabelLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (this.kind) {
            case 0:
                Composer composer = S.k_2.w(a);
                int changed = ((Integer) b).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    U1_2.b(D.g_2.p(2132017372, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                // A null sequence throws from the null check, and an index outside the sequence
                // throws from charAt; for example ("abc", 1) returns 'b'.
                CharSequence sequence = (CharSequence) a;
                int index = (Integer) b;
                Intrinsics.checkNotNullParameter(sequence, "s");
                return Character.valueOf(sequence.charAt(index));
        }
    }
}
