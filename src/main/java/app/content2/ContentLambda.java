/*
 * Function2 stored on the update scope by renderContent. It keeps each of renderContent's eighteen
 * value arguments and, when invoked with a composer and an Integer, calls renderContent again with
 * them.
 */
package app.content2;

import Ed.y0_2;

import kotlin.Unit;

import S.Composer;

import app.playback3.FeatureFlagConfiguration;

import app.player.controls.DisplayTitle;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import app.player.controls.SkipIntroConfig;
import app.player.controls.VisibilityMode;

import kotlin.jvm.functions.Function2;

import app.theme.DorlafenTheme;

import androidx.compose.ui.Modifier;

import player.PlayerManager;
import player.ConfigOwner;

import playerlayout.PlayerLayoutConfig;
import ui.nextvideo2.NextVideoTeaserConfig;

public final class ContentLambda implements Function2 {
   public final PlayerManager config;
   public final ConfigOwner configOwner;
   public final DisplayTitle style;
   public final SkipIntroConfig shape;
   public final boolean enabled;
   public final NextVideoTeaserConfig border;
   public final String title;
   public final boolean showSubtitle;
   public final boolean showTitle;
   public final PlayerLayoutConfig sizeConfig;
   public final Modifier modifier;
   public final MutableInteractionSource interactionSource;
   public final FeatureFlagConfiguration theme;
   public final DorlafenTheme configuration;
   public final VisibilityMode fillWidth;
   public final boolean height;
   public final boolean showLoadingSpinner;
   public final float contentPadding;

   /**
    * Arguments arrive in renderContent's order, so environment lands in theme and appTheme lands
    * in configuration, matching renderContent's parameters of those names. The changed argument is
    * accepted but not stored.
    */
   public ContentLambda(PlayerManager playerManager, ConfigOwner configOwner, DisplayTitle displayTitle, SkipIntroConfig skipIntroConfig, boolean enabled, NextVideoTeaserConfig controlOptions, String str, boolean showSubtitle, boolean showTitle, PlayerLayoutConfig sizeConfig, Modifier modifier, MutableInteractionSource mutableInteractionSource, FeatureFlagConfiguration environment, DorlafenTheme appTheme, VisibilityMode visibilityMode, boolean height, boolean showLoadingSpinner, float f, int changed) {
      this.config = playerManager;
      this.configOwner = configOwner;
      this.style = displayTitle;
      this.shape = skipIntroConfig;
      this.enabled = enabled;
      this.border = controlOptions;
      this.title = str;
      this.showSubtitle = showSubtitle;
      this.showTitle = showTitle;
      this.sizeConfig = sizeConfig;
      this.modifier = modifier;
      this.interactionSource = mutableInteractionSource;
      this.theme = environment;
      this.configuration = appTheme;
      this.fillWidth = visibilityMode;
      this.height = height;
      this.showLoadingSpinner = showLoadingSpinner;
      this.contentPadding = f;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // On the next line, the cast throws ClassCastException if the second argument is not an
      // Integer, and getClass() throws NullPointerException if it is null. Apart from that, its
      // value is ignored.
      Composer composer = S.k_2.w(obj);
      ((Integer) obj2).getClass();
      // The flags passed on come from y0_2.u(1), not from any value held by this object.
      int updatedFlags = y0_2.u(1);
      // Arguments are passed back in renderContent's declared order, so any reordering there must
      // be mirrored both here and in the ContentLambda construction inside renderContent.
      ConfigContentKt.renderContent(this.config, this.configOwner, this.style, this.shape, this.enabled, this.border, this.title, this.showSubtitle, this.showTitle, this.sizeConfig, this.modifier, this.interactionSource, this.theme, this.configuration, this.fillWidth, this.height, this.showLoadingSpinner, this.contentPadding, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
