/*
 * Entry composable for the player screen. It folds a check on each of its eighteen value arguments
 * into two flag words, and skips when those words and the composer allow. Otherwise it renders
 * ThemedPage with configuration and a wrapped ContentWrapper built from the other seventeen
 * arguments. On both paths it then registers a ContentLambda on the update scope, which calls
 * renderContent again with the same arguments.
 */
package app.content2;

import S.Composer;
import S.ComposerImpl;
import S.I0_2;

import Zb.Intrinsics;

import app.theme.DorlafenTheme;
import app.theme.ThemeLocalsKt;

import androidx.compose.ui.Modifier;

import app.playback3.FeatureFlagConfiguration;

import app.player.controls.DisplayTitle;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import app.player.controls.SkipIntroConfig;
import app.player.controls.VisibilityMode;

import player.PlayerManager;
import player.ConfigOwner;

import playerlayout.PlayerLayoutConfig;
import ui.nextvideo2.NextVideoTeaserConfig;

public final class ConfigContentKt {
   public static final void renderContent(
      PlayerManager config,
      ConfigOwner configOwner,
      DisplayTitle style,
      SkipIntroConfig shape,
      boolean enabled,
      NextVideoTeaserConfig border,
      String title,
      boolean showSubtitle,
      boolean showTitle,
      PlayerLayoutConfig sizeConfig,
      Modifier modifier,
      MutableInteractionSource interactionSource,
      FeatureFlagConfiguration theme,
      DorlafenTheme configuration,
      VisibilityMode fillWidth,
      boolean height,
      boolean showLoadingSpinner,
      float contentPadding,
      Composer composer,
      int changed
   ) {
      Intrinsics.f(configOwner, "configOwner");
      ComposerImpl composerImpl = composer.o(1440583053);
      // Each argument adds one of a pair of values: the larger one (4, 32, 256 and so on) when its
      // composerImpl check returns true, and the smaller one (2, 16, 128 and so on) otherwise. For
      // example, if enabled's check returns false, dirty gets 8192 from it.
      int dirty = changed | (composerImpl.k(config) ? 4 : 2) | (composerImpl.k(configOwner) ? 32 : 16) | (composerImpl.I(style) ? 256 : 128)
            | (composerImpl.I(shape) ? 2048 : 1024) | (composerImpl.c(enabled) ? 16384 : 8192);
      int dirty2 = dirty | (composerImpl.I(border) ? 131072 : 65536);
      int dirty3 = dirty2 | (composerImpl.I(title) ? 1048576 : 524288);
      int dirty4 = dirty3 | (composerImpl.c(showSubtitle) ? 8388608 : 4194304) | (composerImpl.c(showTitle) ? 67108864 : 33554432)
            | (composerImpl.I(sizeConfig) ? 536870912 : 268435456);
      // dirty5 covers the last eight value arguments and does not include changed. fillWidth's
      // test is written negated but still yields 16384 when composerImpl.I returns true and 8192
      // when it returns false.
      int dirty5 = (composerImpl.I(modifier) ? 4 : 2) | (composerImpl.I(interactionSource) ? 32 : 16) | (composerImpl.I(theme) ? 256 : 128)
            | (composerImpl.I(configuration) ? 2048 : 1024) | (!composerImpl.I(fillWidth) ? 8192 : 16384)
            | (composerImpl.c(height) ? 131072 : 65536) | (composerImpl.c(showLoadingSpinner) ? 1048576 : 524288)
            | (composerImpl.g(contentPadding) ? 8388608 : 4194304);
      I0_2 scopeUpdateScopeV;
      // The masks 0x12492493 and 0x492493 keep the value-1 bit plus each argument's smaller value.
      // The test passes only when all those smaller values are set, the value-1 bit of changed is
      // clear, and composerImpl.s() returns true.
      if ((dirty4 & 0x12492493) == 306783378 && (dirty5 & 0x492493) == 4793490 && composerImpl.s()) {
         composerImpl.u();
      } else {
         composerImpl.p0();
         // When the value-1 bit of changed is set and composerImpl.a0() returns false,
         // composerImpl.u() is called before the theme is rendered.
         if ((changed & 1) != 0 && !composerImpl.a0()) {
            composerImpl.u();
         }
         composerImpl.U();
         // The last argument is computed as dirty5 >> 9 & 0xe | 0x180. The shift moves
         // configuration's 1024/2048 pair down to 2/4, the mask drops every other bit, and 0x180
         // is ORed in. For example, 1024 gives 2 | 384 = 386.
         ThemeLocalsKt.ThemedPage(
            configuration,
            null,
            a0.b_2.c(
               -1597976702,
               new ContentWrapper(
                  theme,
                  modifier,
                  config,
                  configOwner,
                  sizeConfig,
                  contentPadding,
                  fillWidth,
                  title,
                  style,
                  showSubtitle,
                  height,
                  showTitle,
                  enabled,
                  border,
                  shape,
                  interactionSource,
                  showLoadingSpinner
               ),
               composerImpl
            ),
            composerImpl,
            dirty5 >> 9 & 0xe | 0x180
         );
      }

      // This runs after both the skip and render paths. When composerImpl.V() returns a scope, its
      // d field receives a ContentLambda holding every argument, including the original changed.
      scopeUpdateScopeV = composerImpl.V();
      if (scopeUpdateScopeV != null) {
         scopeUpdateScopeV.d = new ContentLambda(config, configOwner, style, shape, enabled, border, title, showSubtitle, showTitle, sizeConfig, modifier, interactionSource, theme, configuration, fillWidth, height, showLoadingSpinner, contentPadding, changed);
      }
   }
}
