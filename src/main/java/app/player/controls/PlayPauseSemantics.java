/*
 * Semantics block for the center button. While isActive it stores stateDescription under the key
 * J0.t_2.b_4. In every case it passes contentDescription to J0.x_2.e and 0 to J0.x_2.f.
 */
package app.player.controls;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlayPauseSemantics implements Function1 {
    public final boolean isActive;
    public final String stateDescription;
    public final String contentDescription;

    /**
     * The arguments come in the order state text, content text, then flag. PlayPauseContent passes
     * stateLabel, actionLabel and isActive.
     */
    public PlayPauseSemantics(String stateDescription, String contentDescription, boolean isActive) {
        this.isActive = isActive;
        this.stateDescription = stateDescription;
        this.contentDescription = contentDescription;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        // When the button is inactive, the key is left unset rather than given some other value.
        if (this.isActive) {
            SemanticsPropertyKey key = J0.t_2.b_4;
            receiver.set(key, this.stateDescription);
        }
        J0.x_2.e(receiver, this.contentDescription);
        J0.x_2.f(receiver, 0);
        return Unit.INSTANCE;
    }
}
