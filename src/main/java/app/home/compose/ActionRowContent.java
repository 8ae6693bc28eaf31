/*
 * Draws a row button's icon as a composable lambda. It skips drawing when the composer allows it
 * and the inputs are unchanged.
 */
package app.home.compose;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import app.compose.material.IconView;
import app.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content of a timeline row button: its icon, sized and tinted as given, described by the button's label.
 */
public final class ActionRowContent implements Function2 {
    public final float size;
    public final Painter icon;
    public final String label;
    public final long tint;

    public ActionRowContent(float size, Painter icon, String label, long tint) {
        this.size = size;
        this.icon = icon;
        this.label = label;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = S.k_2.w(composerArg);
        int changed = ((Number) changedArg).intValue();
        // Skipped when the composer allows it and nothing changed (bits 0 and 1 read 2).
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Any other flag pattern draws the icon again; its modifier is built from
            // Modifier.Companion and size.
            IconView.icon(this.icon, this.label, androidx.compose.foundation.layout.e_2.h(Modifier.Companion, this.size), this.tint, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
