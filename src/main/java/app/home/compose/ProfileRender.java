/*
 * Captures the sixteen arguments of PlayerControlsHandheldKt.PlayerControls at construction and
 * replays them in the same order each time the composition calls invoke with a composer and an
 * Integer. The flag masks are fixed: updateChangedFlags receives the constant 1 and the trailing
 * argument is the constant 0. Because four booleans sit next to each other, their positions in the
 * constructor must match the parameter order of PlayerControls.
 */
package app.home.compose;

import kotlin.Unit;
import player.ConfigOwner;
import player.PlayerManager;
import app.player.controls.DisplayTitle;
import app.player.controls.VisibilityMode;
import app.player.controls.SkipIntroConfig;
import kotlin.jvm.functions.Function2;
import events.ModifierHolder;
import playerlayout.PlayerLayoutConfig;
import ui.nextvideo2.NextVideoTeaserConfig;
import recompose.RecomposeScopeUtil;
import runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

public final class ProfileRender implements Function2 {

    public final PlayerManager playerContent;
    public final ConfigOwner content;
    public final String title;
    /**
     * A boxed Float, so it can hold null, and the same reference is handed on without unboxing.
     */
    public final Float progress;
    public final DisplayTitle displayTitle;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final NextVideoTeaserConfig uiState;
    public final SkipIntroConfig skipIntroConfig;
    public final PlayerLayoutConfig controlsLayout;
    public final VisibilityMode seekPreview;
    /**
     * The same MutableState instance reaches PlayerControls on every invocation, so writes made
     * through it during one pass are visible on the next.
     */
    public final MutableState state;
    public final Modifier modifier;
    public final ModifierHolder padding;

    public ProfileRender(PlayerManager playerContent, ConfigOwner content, String title, Float progress, DisplayTitle displayTitle, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, NextVideoTeaserConfig uiState, SkipIntroConfig skipIntroConfig, PlayerLayoutConfig controlsLayout, VisibilityMode seekPreview, MutableState state, Modifier modifier, ModifierHolder padding, int changed) {
        this.playerContent = playerContent;
        this.content = content;
        this.title = title;
        this.progress = progress;
        this.displayTitle = displayTitle;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.uiState = uiState;
        this.skipIntroConfig = skipIntroConfig;
        this.controlsLayout = controlsLayout;
        this.seekPreview = seekPreview;
        this.state = state;
        this.modifier = modifier;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = S.k_2.w(composer);
        ((Integer) obj).getClass();
        // The mask is the constant 1, with only its lowest bit set, on every invocation, and the
        // trailing 0 below is likewise fixed.
        int updateChangedFlags = RecomposeScopeUtil.updateChangedFlags(1);
        PlayerControlsHandheldKt.PlayerControls(this.playerContent, this.content, this.title, this.progress, this.displayTitle, this.firstFlag, this.secondFlag, this.thirdFlag, this.fourthFlag, this.uiState, this.skipIntroConfig, this.controlsLayout, this.seekPreview, this.state, this.modifier, this.padding, composer2, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
