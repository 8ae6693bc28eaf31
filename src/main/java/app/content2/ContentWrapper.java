/*
 * Content lambda that renderContent wraps with a0.b_2.c and hands to ThemedPage. When its body
 * runs, it provides theme as the value of FeatureFlags.featureFlags and composes a ComposeContent,
 * built from its other fields, within that provided-value scope. It holds every renderContent
 * value argument except configuration.
 */
package app.content2;

import kotlin.Unit;

import S.Composer;
import S.z_2;

import app.playback3.FeatureFlags;
import app.playback3.FeatureFlagConfiguration;

import app.player.controls.DisplayTitle;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import app.player.controls.SkipIntroConfig;
import app.player.controls.VisibilityMode;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import player.PlayerManager;
import player.ConfigOwner;

import playerlayout.PlayerLayoutConfig;
import ui.nextvideo2.NextVideoTeaserConfig;

public final class ContentWrapper implements Function2 {
   public final FeatureFlagConfiguration theme;
   public final Modifier modifier;
   public final PlayerManager<?> config;
   public final ConfigOwner configOwner;
   public final PlayerLayoutConfig sizeConfig;
   public final float contentPadding;
   public final VisibilityMode fillWidth;
   public final String title;
   public final DisplayTitle style;
   public final boolean showSubtitle;
   public final boolean height;
   public final boolean showTitle;
   public final boolean enabled;
   public final NextVideoTeaserConfig border;
   public final SkipIntroConfig shape;
   public final MutableInteractionSource interactionSource;
   public final boolean showLoadingSpinner;

   public ContentWrapper(FeatureFlagConfiguration environment, Modifier modifier, PlayerManager<?> playerManager, ConfigOwner configOwner, PlayerLayoutConfig sizeConfig, float f, VisibilityMode visibilityMode, String str, DisplayTitle displayTitle, boolean showSubtitle, boolean height, boolean showTitle, boolean enabled, NextVideoTeaserConfig controlOptions, SkipIntroConfig skipIntroConfig, MutableInteractionSource mutableInteractionSource, boolean showLoadingSpinner) {
      this.theme = environment;
      this.modifier = modifier;
      this.config = playerManager;
      this.configOwner = configOwner;
      this.sizeConfig = sizeConfig;
      this.contentPadding = f;
      this.fillWidth = visibilityMode;
      this.title = str;
      this.style = displayTitle;
      this.showSubtitle = showSubtitle;
      this.height = height;
      this.showTitle = showTitle;
      this.enabled = enabled;
      this.border = controlOptions;
      this.shape = skipIntroConfig;
      this.interactionSource = mutableInteractionSource;
      this.showLoadingSpinner = showLoadingSpinner;
   }

   @Override
   public final Object invoke(Object objA, Object objB) {
      Composer composer = S.k_2.w(objA);
      // This uses the same gate as ComposeContent: the body runs unless objB's low two bits equal
      // 2 and composer.s() returns true, in which case composer.u() is called instead.
      if ((((Number) objB).intValue() & 3) != 2 || !composer.s()) {
         // theme holds the FeatureFlagConfiguration, so composables under ComposeContent that read
         // FeatureFlags.featureFlags receive this value.
         androidx.compose.runtime.ProvidedValue providedEnvironment = FeatureFlags.featureFlags.provides(this.theme);
         // ComposeContent receives every field except theme, in its own constructor order with
         // modifier first. It is wrapped by a0.b_2.c with key 617894594 and passed to z_2.a
         // alongside the provided value.
         z_2.a(providedEnvironment, a0.b_2.c(617894594, new ComposeContent(this.modifier, this.config, this.configOwner, this.sizeConfig, this.contentPadding, this.fillWidth, this.title, this.style, this.showSubtitle, this.height, this.showTitle, this.enabled, this.border, this.shape, this.interactionSource, this.showLoadingSpinner), composer), composer, 56);
      } else {
         composer.u();
      }
      return Unit.INSTANCE;
   }
}
