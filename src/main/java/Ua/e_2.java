/*
 * Stateless lambdas keyed by kind. Kind 0 accepts any receiver and does nothing, kind 1 writes
 * false under semantics key t_2.z, kind 2 sets flags on a Json builder, and any other kind tests a
 * Character.
 */
package Ua;

import J0.A_2;
import J0.B_2;
import J0.t_2;
import J0.x_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import Zb.Intrinsics;

public final class e_2 implements Function1 {
    public final int m;

    public e_2(int kind) {
        this.m = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean isDash = false;
        switch (this.m) {
            case 0:
                Intrinsics.f(obj, "<this>");
                return Unit.INSTANCE;
            case 1:
                B_2 receiver = (B_2) obj;
                Intrinsics.f(receiver, "$this$semantics");
                gc.l_2<Object>[] properties = x_2.a;
                A_2 key = t_2.z;
                gc.l_2<Object> property = x_2.a[19];
                Boolean bool = Boolean.FALSE;
                key.getClass();
                receiver.d(key, bool);
                return Unit.INSTANCE;
            case 2:
                ee.f_2 builder = (ee.f_2) obj;
                Intrinsics.f(builder, "$this$Json");
                // Flags a, d, j and k are switched on and e is switched off. Each is a direct
                // field write, so their order does not matter.
                builder.a = true;
                builder.d = true;
                builder.j = true;
                builder.k = true;
                builder.e = false;
                return Unit.INSTANCE;
            default:
                // Returns true only for '-', so 'a' or '_' give false. A non-Character argument
                // fails the cast.
                if (((Character) obj).charValue() == '-') {
                    isDash = true;
                }
                return Boolean.valueOf(isDash);
        }
    }
}
