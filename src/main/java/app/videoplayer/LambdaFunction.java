/*
 * Groups three small Function1 bodies selected by kind. Kind 0 is a predicate on ImageVariant,
 * kind 1 calls SemanticsPropertiesKt.h on the semantics receiver, and any other kind only
 * null-checks a ContentScope and returns Unit.
 */
package app.videoplayer;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.ContentScope;

public final class LambdaFunction implements Function1 {
    public final int kind;

    public LambdaFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:  {
                ImageVariant it = (ImageVariant) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Both dimensions must be strictly positive; for example, 0 by 480 gives false and
                // 640 by 360 gives true.
                return Boolean.valueOf(it.height > 0 && it.width > 0);
            }
            case 1:  {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                SemanticsPropertiesKt.h(semantics);
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter((ContentScope) obj, "<this>");
                return Unit.INSTANCE;
            }
        }
    }
}
