package app.ui.focus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ab.c0_2;
import ab.s_2;

import android.widget.EditText;

/**
 * Small Function1 callbacks chosen by kind; kind 0 is the no-op used by FocusAdvanceWatcher.
 */
public final class EditTextCallbackFunction implements Function1 {
    public final int kind;

    public EditTextCallbackFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                EditText it = (EditText) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return Unit.INSTANCE;
            case 1:
                bb.b_2 pluginBuilder = (bb.b_2) obj;
                Intrinsics.checkNotNullParameter(pluginBuilder, "$this$createClientPlugin");
                ((c0_2) pluginBuilder.b).getClass();
                s_2.a().c();
                return Unit.INSTANCE;
            default:
                gb.c_2 item = (gb.c_2) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                // Accepts every item.
                return Boolean.TRUE;
        }
    }
}
