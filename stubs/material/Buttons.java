// Stands for androidx.compose.material3.ButtonKt under an invented name (material.Buttons): button = Button as O.w_2.a.
package material;

public final class Buttons {
    private Buttons() {
    }

    public static void button(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape, O.m_2 colors, androidx.compose.material3.ButtonElevation elevation, androidx.compose.foundation.BorderStroke border, androidx.compose.foundation.layout.PaddingValues contentPadding, A.m_2 interactionSource, a0.a_2 content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        O.w_2.a(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, mask);
    }
}
