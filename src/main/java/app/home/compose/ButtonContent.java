/*
 * Replays a NextVideoContent call from a recompose scope, holding every argument it needs as final
 * fields set once by the constructor. Compose calls invoke with a composer and an int; the int is
 * unboxed but not used, and the stored changed mask goes through updateChangedFlags instead.
 */
package app.home.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {
    public final int $$changed;
    public final Function0 $icon;
    public final Modifier $label;
    public final boolean $secondaryLabel;
    public final String $startIcon;
    public final String $caption;
    public final A.m_2 $onclick;
    public final float scale;

    public ButtonContent(float scale, int changed, A.m_2 onclick, Function0 icon, Modifier label, String startIcon, String caption, boolean secondaryLabel) {
        this.$onclick = onclick;
        this.$icon = icon;
        this.$startIcon = startIcon;
        this.$secondaryLabel = secondaryLabel;
        this.scale = scale;
        this.$caption = caption;
        this.$label = label;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // ORs in bit 1 so the replayed call is marked as forced; a stored changed value of 4
        // reaches updateChangedFlags as 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        NextVideoOverlayKt.NextVideoContent(this.scale, updateChangedFlags, this.$onclick, S.k_2.w(composer), this.$icon, this.$label, this.$startIcon, this.$caption, this.$secondaryLabel);
        return Unit.INSTANCE;
    }
}
