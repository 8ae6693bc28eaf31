/*
 * One Function1 that serves three variants chosen by the constructor argument. Variant 0 accepts a
 * Float and does nothing, variant 1 configures a plugin builder, and any other value returns an
 * iterator over its argument.
 */
package app.player.controls;

import ab.w_2$b;
import ab.w_2$c;
import ab.w_2$d;
import ab.w_2$e;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PluginConfigLambda implements Function1 {
    public final int $$changed;

    public PluginConfigLambda(int variant) {
        this.$$changed = variant;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.$$changed) {
            case 0: {
                ((Float) argument).floatValue();
                return Unit.INSTANCE;
            }
            case 1: {
                // The builder's b field holds the ab.v_2 config. Its a and b collections are
                // copied with toList, so the handlers registered below see their contents as of
                // this call.
                bb.b_2 builder = (bb.b_2) argument;
                Intrinsics.checkNotNullParameter(builder, "$this$createClientPlugin");
                ab.v_2 config = (ab.v_2) builder.b;
                List list = CollectionsKt.toList(config.a);
                List otherList = CollectionsKt.toList(config.b);
                boolean flag = config.c;
                builder.a(bb.l_2.a, new w_2$b(flag, null));
                builder.a(bb.i_2.a, new w_2$c(list, null));
                // The same otherList is handed to both the ab.Z_2 and the ab.U_2 handlers.
                builder.a(ab.Z_2.a, new w_2$d(otherList, null));
                builder.a(ab.U_2.a, new w_2$e(otherList, null));
                return Unit.INSTANCE;
            }
            default: {
                ud.h_2 sequence = (ud.h_2) argument;
                Intrinsics.checkNotNullParameter(sequence, "it");
                return sequence.iterator();
            }
        }
    }
}
