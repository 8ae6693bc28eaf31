/*
 * Keeps every argument teaserContent received, together with the flags the runtime gave it, and
 * repeats that exact call when invoked.
 */
package ui.nextvideo;

import recompose.RecomposeScopeUtil;

import kotlin.Unit;

import runtime.Composer;

import ui.nextvideo2.NextVideoTeaserConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

// Re-runs the teaser content when its recompose scope is invalidated
public final class TeaserContentLambda implements Function2 {
    public final NextVideoTeaserConfig config;
    public final long position;
    public final boolean autoPlay;
    public final Function0 onClick;
    public final float widthFraction;
    public final Modifier modifier;
    /**
     * The caller's original changed flags. invoke ORs in bit 0 before replaying the call.
     */
    public final int changed;
    public final int defaultsFlags;

    public TeaserContentLambda(NextVideoTeaserConfig config, long position, boolean autoPlay, Function0 onClick, float widthFraction, Modifier modifier, int changed, int defaultsFlags) {
        this.config = config;
        this.position = position;
        this.autoPlay = autoPlay;
        this.onClick = onClick;
        this.widthFraction = widthFraction;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = S.k_2.w(composer);
        ((Integer) obj).intValue();
        // Bit 0 is ORed in before the flags pass through updateChangedFlags. teaserContent's mask
        // 74899 includes that bit, so while it stays set the result cannot equal 74898 and the
        // body is not skipped.
        int updateChangedFlags = RecomposeScopeUtil.updateChangedFlags(this.changed | 1);
        int defaults = this.defaultsFlags;
        // defaultsFlags is passed through unchanged, so a modifier the first caller left out is
        // replaced with the default again.
        NextVideoTeaser.teaserContent(this.config, this.position, this.autoPlay, this.onClick, this.widthFraction, this.modifier, composer2, updateChangedFlags, defaults);
        return Unit.INSTANCE;
    }
}
