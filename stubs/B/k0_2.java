// Stands for the composed factories of foundation-layout's WindowInsetsPadding.android.kt (R8's merged lambda class
// B.k0_2, one selector a padding in declaration order; the consent pages make 3 = systemBarsPadding).
package B;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class k0_2 implements Function3<Modifier, Object, Object, Modifier> {
    private final int selector;

    public k0_2(int selector) {
        this.selector = selector;
    }

    @Override
    public Modifier invoke(Modifier modifier, Object composer, Object changed) {
        // Selectors other than 3 throw here, though the library has one factory per padding.
        if (selector != 3) {
            throw new IllegalArgumentException("window insets padding " + selector);
        }
        return WindowInsetsPadding_androidKt.systemBarsPadding(Modifier.Companion);
    }
}
