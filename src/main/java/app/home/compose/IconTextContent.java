/*
 * A composable body that loads a painter from a drawable resource. It passes that painter, the
 * captured text, a modifier built with 44 and the theme's controlsColor to O.b0_2.a.
 */
package app.home.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconTextContent implements Function2 {
    public final String $text;

    public IconTextContent(String text) {
        this.$text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Draws unless the low two bits of the flags equal 2 and the composer is skipping; flags
        // of 2 while skipping jump to the group end.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            androidx.compose.ui.graphics.painter.Painter painterResource = H0.c_2.a(2131231745, 0, composer);
            Modifier iconModifier = androidx.compose.foundation.layout.e_2.k(Modifier.Companion, 44);
            long color = ((app.theme.DorlafenColors) composer.consume(app.theme.ThemeLocalsKt.colorsLocal)).controlsColor;
            O.b0_2.a(painterResource, this.$text, iconModifier, color, composer, 384, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
