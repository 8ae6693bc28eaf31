/*
 * Renders button content: given a row scope, a composer and change flags, it draws the stored
 * label in the stored color using the title-large style from the current typography. When the
 * flags say nothing changed and the composer is skipping, the group is skipped and no text is
 * drawn.
 */
package app.dialog;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

import androidx.compose.ui.text.TextStyle;

import material.MaterialText;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ButtonContent extends Lambda implements Function3 {
    public final String text;
    public final long color;
    /**
     * Only bits 1 to 3 of these flags are forwarded to the text call.
     */
    public final int changed;

    public ButtonContent(String text, long color, int changed) {
        super(3);
        this.text = text;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        RowScope scope = (RowScope) obj;
        Composer composer = (Composer) obj1;
        int intValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Button");
        // Nothing changed and the composer may skip this group
        if ((intValue & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleLarge();
            String label = this.text;
            long textColor = this.color;
            // For example, stored flags 0x16 forward 0x6.
            int textChanged = this.changed & 0xe;
            MaterialText.Text(label, null, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, textChanged, 0, 65530);
        }
        return Unit.INSTANCE;
    }
}
