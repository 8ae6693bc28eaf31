package app.ui.focus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.widget.EditText;

/**
 * Kind 0 is the no-op callback used by FocusAdvanceWatcher.
 */
public final class EditTextCallbackFunction implements Function1 {
    public final int kind;

    public EditTextCallbackFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 1 and 2 were Ktor lambdas R8 merged into this class (a client plugin's setup, an
        // accept-all filter); the program makes only kind 0, the library uses its own.
        EditText it = (EditText) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
