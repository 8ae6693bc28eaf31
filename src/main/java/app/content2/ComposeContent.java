/*
 * Composes the player screen inside one layout node. The active player instance, a preparation
 * result and an owner state are derived from playerManager.configManager flows, and each is
 * collected into Compose state that starts at null. Whenever the body runs, the view-interop call
 * is made. After it comes either PlayerControls (when the preparation value is null) or ShowLabel
 * (when it is not), then ShowPoster when the owner state is an OwnerState.Other with showPoster
 * set, and StatsOverlay when showLoadingSpinner is true. ContentWrapper builds this object from
 * its stored arguments and invokes it inside its provided-value scope.
 */
package app.content2;

import app.player.DispatchFunction;

import B.I_2;
import B.V_2;
import B.g0_2;
import B.g_2;

import B0.L_2;

import D0.H0_2;

import Ed.k0_2;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import S.C0_2;
import S.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.player.controls.DisplayTitle;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import app.player.controls.ScreenComponents;
import app.player.controls.SkipIntroConfig;
import app.player.controls.VisibilityMode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.home.compose.PlayerControlsHandheldKt;

import app.storage.ViewUpdateLambda;

import player.position.slider.SliderDimensions;

import Zb.Intrinsics;

import androidx.compose.ui.Modifier;

import player.PlayerManager;
import player.ConfigOwner;
import player.PreparationStateFlow;
import player.CombinedOwnerStateLambda;
import player.OwnerStateFlatMapLatest;
import player.PlayerFlatMapLatest;

import player2.PlayerInstance;

import app.player.config.PlayerConfigStateHolder;

import app.player.state.OwnerState;
import app.player3.PlayerState;

import app.stats.KeepScreenOnEffect;
import app.stats.StatsOverlayKt;

import playerlayout.PlayerLayoutConfig;
import ui.nextvideo2.NextVideoTeaserConfig;

public final class ComposeContent implements Function2 {
   public final Modifier modifier;
   public final PlayerManager<?> config;
   public final ConfigOwner configOwner;
   public final PlayerLayoutConfig sizeConfig;
   public final float contentPadding;
   /**
    * fillWidth is the VisibilityMode handed to the controls, border is the NextVideoTeaserConfig
    * and shape is the SkipIntroConfig.
    */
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

   public ComposeContent(Modifier modifier, PlayerManager<?> playerManager, ConfigOwner configOwner, PlayerLayoutConfig sizeConfig, float f, VisibilityMode visibilityMode, String str, DisplayTitle displayTitle, boolean showSubtitle, boolean height, boolean showTitle, boolean enabled, NextVideoTeaserConfig controlOptions, SkipIntroConfig skipIntroConfig, MutableInteractionSource mutableInteractionSource, boolean showLoadingSpinner) {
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
      // The body runs unless the low two bits of objB equal 2 and composer.s() returns true, in
      // which case only composer.u() is called. For example, objB = 6 has low bits 2, so
      // composer.s() decides, while objB = 1 always runs the body.
      if ((((Number) objB).intValue() & 3) != 2 || !composer.s()) {
         PlayerManager<?> playerManager = this.config;
         PlayerConfigStateHolder<?> playerConfigStateHolder = playerManager.configManager;
         // The measure policy, compound key hash, current locals and materialized modifier are all
         // gathered before the node is started, because each is written into the node right after
         // it is created or reused.
         L_2 measurePolicy = g_2.e(e0.a_2.a_3.a, false);
         int compoundKeyHash = composer.C();
         C0_2 localMap = composer.y();
         Modifier materializedModifier = e0.e_2.c(composer, this.modifier);
         kotlin.jvm.functions.Function0 nodeFactory = D0.g_2.a_2.b_4;
         // Nodes can only be emitted when the composer has an applier.
         if (composer.t() == null) {
            F4.c_2.k();
            throw null;
         }
         composer.r();
         // A new node is built from nodeFactory only when composer.l() is true; otherwise
         // composer.z() is called. The H0_2.j writes below apply on both paths.
         if (composer.l()) {
            composer.K(nodeFactory);
         } else {
            composer.z();
         }
         H0_2.j(composer, D0.g_2.a_2.e, measurePolicy);
         H0_2.j(composer, D0.g_2.a_2.d_4, localMap);
         kotlin.jvm.functions.Function2 keyHashSetter = D0.g_2.a_2.f;
         // The key hash is written only on the composer.l() path or when the value held in the
         // slot differs from compoundKeyHash, so an unchanged hash causes no write.
         if (composer.l() || !Intrinsics.a(composer.f(), Integer.valueOf(compoundKeyHash))) {
            V_2.b(compoundKeyHash, composer, compoundKeyHash, keyHashSetter);
         }
         H0_2.j(composer, D0.g_2.a_2.c_4, materializedModifier);
         ConfigOwner configOwner = this.configOwner;
         Intrinsics.f(configOwner, "owner");
         // Each active config is mapped through PlayerFlatMapLatest for this owner and manager.
         // The state starts at null, so KeepScreenOn and the view may receive a null
         // PlayerInstance until the first one arrives.
         androidx.compose.runtime.MutableState playerState = (androidx.compose.runtime.MutableState) W1.b_2.a(k0_2.q(k0_2.R(playerConfigStateHolder.getActiveConfigFlow(), new PlayerFlatMapLatest(configOwner, playerManager))), null, composer, 48);
         KeepScreenOnEffect.KeepScreenOn((PlayerInstance) playerState.getValue(), composer, 0);
         PlayerLayoutConfig sizeConfig = this.sizeConfig;
         boolean reserveSliderSpace = sizeConfig.reserveSliderSpace;
         Modifier.Companion modifier = Modifier.Companion;
         // When reserveSliderSpace is set, modifierF carries SliderDimensions.height as its fourth
         // float. It is appended to the view, label, poster and overlay modifiers so they all
         // share the same reserved space.
         Modifier modifierF = reserveSliderSpace ? androidx.compose.foundation.layout.d_2.f(modifier, 0.0f, 0.0f, 0.0f, SliderDimensions.height, 7) : modifier;
         androidx.compose.ui.Alignment centerAlignment = e0.a_2.a_3.e;
         androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
         Modifier modifierN = boxScope.b(modifier, centerAlignment).then(modifierF);
         float f = this.contentPadding;
         // The view is centred in the box, then given modifierF, then contentPadding through
         // layout.a_2.a. The same float f later reaches the controls as a boxed Float.
         Modifier modifierA = androidx.compose.foundation.layout.a_2.a(modifierN, f);
         // Each remembered or conditional block sits between composer.J with its own constant key
         // and composer.A, so keep these pairs balanced when editing. A remembered value is
         // rebuilt only when its input check returns true or the slot still holds Composer.a_2.a,
         // and it is then stored with composer.B.
         composer.J(-690948716);
         boolean zK = composer.k(playerManager);
         Object objF = composer.f();
         Object empty = Composer.a_2.a;
         if (zK || objF == empty) {
            // A new DispatchFunction is made only when composer.k(playerManager) returns true, so
            // the same manager keeps the same factory object across recompositions.
            objF = new DispatchFunction(playerManager);
            composer.B(objF);
         }
         Function1 function1 = (Function1) objF;
         composer.A();
         composer.J(-690930001);
         boolean zI = composer.I(playerState);
         Object objF2 = composer.f();
         if (zI || objF2 == empty) {
            objF2 = new ViewUpdateLambda(1, playerState);
            composer.B(objF2);
         }
         Function1 function12 = (Function1) objF2;
         composer.A();
         // function1 is passed as the first argument and the ViewUpdateLambda bound to playerState
         // as the third.
         androidx.compose.ui.viewinterop.a_2.a(function1, modifierA, function12, composer, 0);
         composer.J(-690924391);
         boolean zI2 = composer.I(playerManager) | composer.I(configOwner);
         Object objF3 = composer.f();
         if (zI2 || objF3 == empty) {
            // The preparation flow is rebuilt only when playerManager or configOwner is reported
            // changed. transformLatest restarts PreparationStateFlow for each new active config,
            // and MappedFlow reshapes its output before collection.
            Flow preparationFlow = k0_2.q(kotlinx.coroutines.flow.FlowKt.transformLatest(playerConfigStateHolder.getActiveConfigFlow(), new PreparationStateFlow(configOwner, playerManager)));
            objF3 = k0_2.q(new MappedFlow(preparationFlow));
            composer.B(objF3);
         }
         Flow flow = (Flow) objF3;
         composer.A();
         // Because this state starts at null, the controls branch below is what runs until a
         // non-null VideoGeoRestrictedState arrives.
         androidx.compose.runtime.State preparationState = W1.b_2.a(flow, null, composer, 48);
         Flow<?> ownerFlow = playerConfigStateHolder.observeConfig(configOwner);
         Flow ownerStateSource = playerConfigStateHolder.getActiveConfigFlow();
         CombinedOwnerStateLambda combinedOwnerStateLambda = new CombinedOwnerStateLambda(3, null);
         // observeConfig(configOwner) and the active config are combined by
         // CombinedOwnerStateLambda, then OwnerStateFlatMapLatest maps the result for this owner.
         // Unlike the preparation flow, this chain is built on every run of the body, and its
         // state also starts at null.
         androidx.compose.runtime.State ownerState = W1.b_2.a(k0_2.q(new OwnerStateFlatMapLatest(configOwner).observe(kotlinx.coroutines.flow.FlowKt.combine(ownerFlow, ownerStateSource, combinedOwnerStateLambda))), null, composer, 48);
         composer.J(-690906758);
         if ((PlayerState.VideoGeoRestrictedState) preparationState.getValue() == null) {
            // A null owner state is not an instance of OwnerState.Other, so the caller's mode
            // applies before the first value arrives.
            boolean notRestricted = !(((OwnerState) ownerState.getValue()) instanceof OwnerState.Other);
            // Another owner playing this item forces NEVER visibility; otherwise the caller's mode applies.
            VisibilityMode visibilityMode = VisibilityMode.NEVER;
            Modifier fillModifier = boxScope.d();
            if (notRestricted) {
                visibilityMode = this.fillWidth;
            }
            PlayerControlsHandheldKt.PlayerControls(playerManager, configOwner, this.title, Float.valueOf(f), this.style, this.showSubtitle, this.height, this.showTitle, this.enabled, this.border, this.shape, sizeConfig, visibilityMode, playerState, fillModifier, this.interactionSource, composer, 0, 0);
        }
         composer.A();
         // The value is read again after the controls group. A non-null value shows ShowLabel with
         // failure.imageUrl in place of the controls, filling the box plus modifierF.
         PlayerState.VideoGeoRestrictedState failure = (PlayerState.VideoGeoRestrictedState) preparationState.getValue();
         composer.J(-690861991);
         if (failure != null) {
            ScreenComponents.ShowLabel(failure.imageUrl, boxScope.d().then(modifierF), composer, 0);
         }
         composer.A();
         composer.J(-690852281);
         OwnerState currentOwnerState = (OwnerState) ownerState.getValue();
         // Any other OwnerState subtype, or null, leaves restricted as null.
         OwnerState.Other restricted = currentOwnerState instanceof OwnerState.Other ? (OwnerState.Other) currentOwnerState : null;
         // The poster shows only while another owner plays this item in picture-in-picture; a null state shows
         // nothing.
         if (restricted != null && restricted.showPoster) {
            ScreenComponents.ShowPoster(boxScope.d().then(modifierF), composer, 0);
         }
         composer.A();
         composer.J(-690841902);
         if (this.showLoadingSpinner) {
            I_2 insets = g0_2.a(B.f0_2.a_2.c(composer).g, composer);
            // The overlay's second float is insets.c() only when sizeConfig.insetConfig.padTop is
            // set, and 0 otherwise. modifierF is appended after it, and StatsOverlay reads the
            // same playerState as the view.
            Modifier overlayModifier = androidx.compose.foundation.layout.d_2.f(modifier, 0.0f, sizeConfig.insetConfig.padTop ? insets.c() : 0, 0.0f, 0.0f, 13).then(modifierF);
            StatsOverlayKt.StatsOverlay(playerState, overlayModifier, composer, 6);
         }
         composer.A();
         composer.H();
      } else {
         composer.u();
      }
      return Unit.INSTANCE;
   }
}
