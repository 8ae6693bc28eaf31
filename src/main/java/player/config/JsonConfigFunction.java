/*
 * Supplies two Function1 blocks chosen by kind. Kind 0 sets lenient JSON options, and any other
 * kind marks a semantics node as invisible to the user.
 */
package player.config;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonBuilder;

public final class JsonConfigFunction implements Function1 {
    public final int kind;

    public JsonConfigFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0:
                JsonBuilder options = (JsonBuilder) it;
                Intrinsics.checkNotNullParameter(options, "$this$Json");
                // Decoding skips unknown keys and tolerates loosely formed input. Null values for
                // non-nullable properties and unknown enum values fall back to the property
                // default. On encoding, defaults are written and null properties are left out.
                options.setCoerceInputValues(true);
                options.setLenient(true);
                options.setIgnoreUnknownKeys(true);
                options.setEncodeDefaults(true);
                options.setExplicitNulls(false);
                return Unit.INSTANCE;
            default:
                SemanticsPropertyReceiver clearAndSetSemantics = (SemanticsPropertyReceiver) it;
                Intrinsics.checkNotNullParameter(clearAndSetSemantics, "$this$clearAndSetSemantics");
                SemanticsPropertiesKt.invisibleToUser(clearAndSetSemantics);
                return Unit.INSTANCE;
        }
    }
}
