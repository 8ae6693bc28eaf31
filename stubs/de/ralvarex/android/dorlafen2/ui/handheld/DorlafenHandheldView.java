// Stand-in for the player library's handheld view (de.ralvarex.android.dorlafen2.ui.handheld), which is not in
// the tree: a FrameLayout with what its callers in the build use, the compiler's stability flag and the
// composable that collects the interactions of the player controls (kept as the latest one).
package de.ralvarex.android.dorlafen2.ui.handheld;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class DorlafenHandheldView extends FrameLayout {
    public static final int DEFAULT_VALUE = 0;

    public final MutableInteractionSource playerInteractions = InteractionSourceKt.MutableInteractionSource();
    public final MutableState<Interaction> latestInteraction =
            SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public DorlafenHandheldView(Context context) {
        super(context);
    }

    public DorlafenHandheldView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void collectPlayerInteractions(int changed, S.k_2 composer) {
        S.T_2.d(composer, (Function2) (scope, continuation) -> playerInteractions.getInteractions().collect((value, c) -> {
            latestInteraction.setValue(value);
            return Unit.INSTANCE;
        }, (kotlin.coroutines.Continuation) continuation), playerInteractions);
    }
}
