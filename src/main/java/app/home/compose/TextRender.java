/*
 * Calls ButtonRowContent.ActionRow with the click callback, icon painter, label, description,
 * modifier, size and color captured at construction, adding the composer and a flag mask on every
 * invocation.
 */
package app.home.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.painter.Painter;
import recompose.RecomposeScopeUtil;
import app.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TextRender implements Function2 {

    public final Function0 onClick;
    public final Painter icon;
    public final String label;
    /**
     * label and description are adjacent Strings, so their constructor order must match the order
     * ActionRow expects, or the two texts trade places silently.
     */
    public final String description;
    public final Modifier modifier;
    public final float size;
    /**
     * Passed to ActionRow as a raw long with no conversion.
     */
    public final long color;
    public final int changed;

    public TextRender(Function0 onClick, Painter icon, String label, String description, Modifier modifier, float size, long color, int changed) {
        this.onClick = onClick;
        this.icon = icon;
        this.label = label;
        this.description = description;
        this.modifier = modifier;
        this.size = size;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = S.k_2.w(composer);
        ((Integer) obj).getClass();
        // A stored mask of 12 reaches updateChangedFlags as 13, since ORing with 1 sets the lowest
        // bit.
        int updateChangedFlags = RecomposeScopeUtil.updateChangedFlags(this.changed | 1);
        ButtonRowContent.ActionRow(this.onClick, this.icon, this.label, this.description, this.modifier, this.size, this.color, composer2, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
