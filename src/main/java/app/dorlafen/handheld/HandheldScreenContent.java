/*
 * Renders the handheld player screen by feeding the stored DorlafenHandheldView, PlayerManager and
 * ConfigOwner into one ConfigContentKt.renderContent call. Each run past the skip check first
 * calls collectPlayerInteractions on the view. It then reads every display and playback setting
 * from the view, builds a PlayerLayoutConfig and a modifier from the max player height, resolves a
 * theme and passes all of it on. Nothing is cached between runs, so the view's current state is
 * read again every time.
 */
package app.dorlafen.handheld;

import D3.z0_2;

import Kb.F_2;

import S.k_2;

import Yb.p_2;

import app.content2.ConfigContentKt;

import app.player.controls.DisplayTitle;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import app.player.controls.SkipIntroConfig;
import app.player.controls.VisibilityMode;

import de.ralvarex.android.dorlafen2.ui.handheld.DorlafenHandheldView;

import androidx.compose.ui.Modifier;

import app.playback3.FeatureFlagConfiguration;

import app.canvas.U_2;

import player.ConfigOwner;
import player.PlayerManager;

import playerlayout.PlayerLayoutConfig;

import ui.nextvideo2.NextVideoTeaserConfig;

import app.theme.DorlafenColors;
import app.theme.SchemeColors;
import app.theme.ThemeLocalsKt;
import app.theme.DorlafenTheme;

public final class HandheldScreenContent implements p_2 {
    public final ConfigOwner settings;
    public final PlayerManager<?> stateHolder;
    public final DorlafenHandheldView view;

    public HandheldScreenContent(DorlafenHandheldView dorlafenHandheldView, PlayerManager<?> playerManager, ConfigOwner configOwner) {
        this.view = dorlafenHandheldView;
        this.stateHolder = playerManager;
        this.settings = configOwner;
    }

    @Override
    public final Object D(Object obj, Object obj2) {
        S.Composer composer2 = S.k_2.w(obj);
        // With the low flag bits equal to 2 and composer2.s() true, the whole body is skipped
        // through composer2.u().
        if ((((Number) obj2).intValue() & 3) == 2 && composer2.s()) {
            composer2.u();
        } else {
            int i = DorlafenHandheldView.DEFAULT_VALUE;
            DorlafenHandheldView dorlafenHandheldView = this.view;
            // Runs before any setting is read, and passes 0 where the HandheldLambda path passes
            // y0_2.u(1).
            dorlafenHandheldView.collectPlayerInteractions(0, composer2);
            float readMaxPlayerHeight = DorlafenHandheldView.readMaxPlayerHeight(dorlafenHandheldView);
            Modifier d = androidx.compose.foundation.layout.e_2.d(Modifier.Companion, readMaxPlayerHeight);
            MutableInteractionSource mutableInteractionSource = dorlafenHandheldView.playerInteractions;
            DisplayTitle displayTitle = dorlafenHandheldView.getTitleDisplay();
            SkipIntroConfig readSkipIntroConfig = dorlafenHandheldView.getSkipIntroConfiguration();
            boolean readNextVideoAvailable = dorlafenHandheldView.getNextVideoAvailability();
            NextVideoTeaserConfig readNextVideoTeaserConfig = dorlafenHandheldView.getNextVideoPreviewConfiguration();
            String str = dorlafenHandheldView.getPlaceHolderImage();
            // isInFullscreen is read through getValue on each run, so renderContent receives a
            // plain boolean snapshot rather than the holder itself.
            boolean booleanValue = ((Boolean) dorlafenHandheldView.isInFullscreen.getValue()).booleanValue();
            boolean readShowShareButton = DorlafenHandheldView.readShowShareButton(dorlafenHandheldView);
            boolean readPipSupport = DorlafenHandheldView.readPipSupport(dorlafenHandheldView);
            // Combines the view's feature and visibility configs, the bottom-edge slider flag and
            // the aspect ratio limits, and is built anew on every run.
            PlayerLayoutConfig playerLayoutConfig = new PlayerLayoutConfig(dorlafenHandheldView.featureConfig, dorlafenHandheldView.visibilityConfig, DorlafenHandheldView.readUseBottomEdgeSlider(dorlafenHandheldView), dorlafenHandheldView.aspectRatioLimits);
            VisibilityMode readPlayerControlsVisibility = DorlafenHandheldView.readPlayerControlsVisibility(dorlafenHandheldView);
            FeatureFlagConfiguration featureFlagConfiguration = dorlafenHandheldView.getFeatureFlagConfiguration();
            DorlafenTheme themeConfiguration = dorlafenHandheldView.getThemeConfiguration();
            // The outer J/A pair surrounds the theme fallback on both paths, and the inner pair
            // runs only when no theme is set; each J must keep its matching A.
            composer2.J(1370434177);
            // Without a configured theme, fall back to an orange accent and the current controls color.
            if (themeConfiguration == null) {
                composer2.J(-1588528232);
                long orangeColor = z0_2.c(250, 125, 25, 255);
                U_2 color2 = new U_2(orangeColor);
                long controlsColor = ((DorlafenColors) composer2.q(ThemeLocalsKt.colorsLocal)).controlsColor;
                // The fallback is rebuilt on every run that finds no theme, using whatever
                // controlsColor colorsLocal holds at that moment.
                themeConfiguration = new DorlafenTheme(new SchemeColors(color2, new U_2(controlsColor)));
                composer2.A();
            }
            composer2.A();
            float readPlayerAspectRatio = DorlafenHandheldView.readPlayerAspectRatio(dorlafenHandheldView);
            boolean readShowDebugOverlay = DorlafenHandheldView.readShowDebugOverlay(dorlafenHandheldView);
            // Argument order must match renderContent's parameters exactly; several neighbouring
            // arguments are booleans, so a swap would still compile. The trailing 0 fills the last
            // int parameter.
            ConfigContentKt.renderContent(this.stateHolder, this.settings, displayTitle, readSkipIntroConfig, readNextVideoAvailable, readNextVideoTeaserConfig, str, booleanValue, readPipSupport, playerLayoutConfig, d, mutableInteractionSource, featureFlagConfiguration, themeConfiguration, readPlayerControlsVisibility, readShowShareButton, readShowDebugOverlay, readPlayerAspectRatio, composer2, 0);
        }
        return F_2.a;
    }
}
