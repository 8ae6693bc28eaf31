/*
 * Replays ButtonRowContent.SettingsSection with every argument captured at construction, drawing
 * with the composer handed to invoke. A recomposition therefore reuses the exact values of the
 * call that built the wrapper.
 */
package app.home.compose;

import androidx.compose.ui.Modifier;
import app.compose.runtime.Composer;
import app.player3.PlaybackPosition;
import interaction.ModifierHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import recompose.RecomposeScopeUtil;

/**
 * A recompose callback that calls SettingsSection again with all of its captured arguments.
 */
public final class SettingsSectionWrapper implements Function2 {
    public final PlaybackPosition playbackPosition;
    /**
     * z through z9 and f reach SettingsSection by position alone, with f between z8 and z9. The
     * constructor, the fields and the call must keep that order, or values land in the wrong
     * parameters.
     */
    public final boolean z;
    public final boolean z2;
    public final boolean z3;
    public final boolean z4;
    public final boolean z5;
    public final boolean z6;
    public final boolean z7;
    public final boolean z8;
    public final float f;
    public final boolean z9;
    public final Modifier modifier;
    public final ModifierHolder modifierHolder;
    /**
     * These are the change flags of the building call; each replay passes them through
     * updateChangedFlags rather than reusing them raw.
     */
    public final int changed;

    public SettingsSectionWrapper(PlaybackPosition playbackPosition, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8, float f, boolean z9, Modifier modifier, ModifierHolder modifierHolder, int changed) {
        this.playbackPosition = playbackPosition;
        this.z = z;
        this.z2 = z2;
        this.z3 = z3;
        this.z4 = z4;
        this.z5 = z5;
        this.z6 = z6;
        this.z7 = z7;
        this.z8 = z8;
        this.f = f;
        this.z9 = z9;
        this.modifier = modifier;
        this.modifierHolder = modifierHolder;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        // Only the first argument is a composer. The Integer cast on the next line throws on null
        // or on a non-Integer.
        Composer composer2 = S.k_2.w(composer);
        ((Integer) obj).getClass();
        // Bit 0 is set to force this recomposition.
        ButtonRowContent.SettingsSection(this.playbackPosition, this.z, this.z2, this.z3, this.z4, this.z5, this.z6, this.z7, this.z8, this.f, this.z9, this.modifier, this.modifierHolder, composer2, RecomposeScopeUtil.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
