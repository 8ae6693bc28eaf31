/*
 * Holds two unrelated callbacks chosen by kind. Kind 0 reads is_zdfchen_mode for the active
 * profile and returns it as a Boolean. Any other kind takes a Compose SemanticsPropertyReceiver
 * and passes it, with the string "AtLivePositionLabel", to J0.x_2.g, then returns Unit. Errors
 * propagate unchanged through sneakyThrow.
 */
package app.profile.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ZdfchenModeQuery implements Function1 {
    public final int kind;

    public ZdfchenModeQuery(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    T3.a_2 connection = (T3.a_2) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    T3.c_2 prepareStatement = connection.U0("SELECT is_zdfchen_mode from Profile WHERE profile.is_active = 1");
                    // The false default also covers the case of no active profile, so that case
                    // and a stored 0 return the same result.
                    boolean zdfchenMode = false;
                    try {
                        if (prepareStatement.O0()) {
                            // Column 0 is the only selected column. Only the first row is read,
                            // and any nonzero value gives true.
                            if (((int) prepareStatement.getLong(0)) != 0) {
                                zdfchenMode = true;
                            }
                        }
                    } finally {
                        prepareStatement.close();
                    }
                    return Boolean.valueOf(zdfchenMode);
                default:
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsReceiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                    Intrinsics.checkNotNullParameter(semanticsReceiver, "$this$semantics");
                    J0.x_2.g(semanticsReceiver, "AtLivePositionLabel");
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
