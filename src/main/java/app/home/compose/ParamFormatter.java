/*
 * A Function1 chosen by kind: kind 0 takes a wd.a_2 and returns Unit, and every other kind renders
 * a name/value Pair as text.
 */
package app.home.compose;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ParamFormatter implements Function1 {
    public final int $kind;

    public ParamFormatter(int kind) {
        this.$kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$kind) {
            case 0:
                wd.a_2 duration = (wd.a_2) obj;
                return Unit.INSTANCE;
            default:
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "it");
                String name = (String) pair.getFirst();
                Object value = pair.getSecond();
                // A null second value yields only the name: ("id", null) gives id, while ("id", 7)
                // gives id=7.
                if (value == null) {
                    return name;
                }
                return name + "=" + value;
        }
    }
}
