package ui.cutout;

import kotlin.jvm.functions.Function1;

import Zb.Intrinsics;

import androidx.compose.foundation.layout.d_2;

import androidx.compose.ui.Modifier;

/**
 * Applies a top padding of the given size to a Modifier; used when a cutout overlaps the content.
 */
public final class TopPaddingModifier implements Function1 {
    public final float top;

    public TopPaddingModifier(float top) {
        this.top = top;
    }

    @Override
    public final Object invoke(Object obj) {
        Modifier modifier = (Modifier) obj;
        Intrinsics.f(modifier, "$this$applyIf");
        // only the first padding value is given; mask 14 leaves the other three at their defaults
        return d_2.f(modifier, this.top, 0.0f, 0.0f, 0.0f, 14);
    }
}
