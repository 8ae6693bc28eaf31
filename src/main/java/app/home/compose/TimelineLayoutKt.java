/*
 * Lays out a playback timeline overlay in Compose. TimelineBar emits one layout node holding three
 * children: GradientOverlay's scrim and gradients, a vertically centred title section, and a
 * bottom slider padded by the insets that InsetConfig enables. Semantics lambdas give the title
 * traversal index -1 and the slider index 1 inside a traversal group, so the title is traversed
 * first. Both composables compute per-argument changed flags and skip when nothing changed.
 * Otherwise they emit content, then register a lambda that replays the call on invalidation.
 */
package app.home.compose;

import androidx.compose.foundation.BackgroundModifiers;
import androidx.compose.foundation.layout.LayoutScope;
import androidx.compose.foundation.layout.PaddingModifiers;
import androidx.compose.foundation.layout.SizeModifiers;
import box.BoxKt;
import box.InsetValues;
import box.InsetsKt;
import app.player.controls.DisplayTitle;
import app.player.controls.GradientConfig;
import app.player.controls.InsetConfig;
import app.player.controls.TitleLayoutKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import graphics.Brush;
import app.canvas.Color2;
import graphics.GradientBrush;
import graphics.RectangleShape;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.layout.MeasurePolicy;
import node.ComposeNodeFactories;
import node.ComposeNodeFactory;
import node.ComposerSetters;
import node.NodeSetBlock;
import playback.control.MediaPlayer;
import kotlin.reflect.KFunction;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionContext;
import runtime.ScopeUpdateScope;
import semantics.SemanticsModifierKt;
import spacing.SliderSpacing;
import app.theme.DorlafenColors;
import app.theme.ThemeLocalsKt;
import app.playback3.TimelineState;
import ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.LayoutDirection;
import updater.NodeUpdater;

import java.util.ArrayList;
import java.util.Set;

public final class TimelineLayoutKt {
    /**
     * Draws up to four layers: an optional flat dark scrim, an optional top gradient, an optional
     * top-left gradient of fixed height 200, and a bottom gradient drawn every time. leftPad is
     * added to the top gradient's minimum height and rightPad to the bottom gradient's.
     * TimelineBar passes its top and bottom insets as these two pads.
     */
    public static final void GradientOverlay(GradientConfig gradientConfig, boolean padBottom, float leftPad, float rightPad, Composer composer, int i) {
        int i3;
        float f;
        ComposerImpl startRestartGroup = composer.startRestartGroup(526624941);
        LayoutScope layoutScope = LayoutScope.INSTANCE;
        int i4;
        // Each parameter owns a three-bit slot of the flags, where 2 means unchanged and 4 means
        // changed. A slot is compared here only when the caller left it at 0. TimelineBar passes 6
        // for the layout-scope slot, so that slot is never compared on that path.
        if ((i & 6) == 0) {
            i4 = (startRestartGroup.changed(layoutScope) ? 4 : 2) | i;
        } else {
            i4 = i;
        }
        if ((i & 48) == 0) {
            // Bit 64 in the caller's flags switches the gradientConfig comparison from changed to
            // changedInstance.
            i4 |= ((i & 64) == 0 ? startRestartGroup.changed(gradientConfig) : startRestartGroup.changedInstance(gradientConfig)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i4 |= startRestartGroup.changedBoolean(padBottom) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i4 |= startRestartGroup.changedFloat(leftPad) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i4 |= startRestartGroup.changedFloat(rightPad) ? 16384 : 8192;
        }
        int i5 = i4;
        // 9362 is 2+16+128+1024+8192, the value when every slot reads unchanged. The extra low bit
        // in 9363 means a forced rerun, such as one flagged 1 by GradientOverlayLambda, never
        // matches and so never skips.
        if ((i5 & 9363) == 9362 && startRestartGroup.skipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Each conditional layer sits in its own replaceable group. Toggling a GradientConfig
            // flag between compositions therefore does not shift the slots of the layers that
            // follow.
            startRestartGroup.startReplaceableGroup(-262184860);
            if (gradientConfig.darkenAll) {
                Modifier companion = Modifier.Companion;
                // The scrim is a 0.3-alpha copy of Color2.defaultColor drawn on a rectangle. With
                // padBottom, the default mask 7 leaves the first three padding values at their
                // defaults, so only the fourth, SliderSpacing.bottomPadding, comes from the call.
                BoxKt.Box(BackgroundModifiers.backgroundColor(padBottom ? PaddingModifiers.paddingModifier$default(companion, 0.0f, 0.0f, 0.0f, SliderSpacing.bottomPadding, 7) : companion, Color2.copyWithAlpha(0.3f, Color2.defaultColor), RectangleShape.INSTANCE), startRestartGroup, 0);
            }
            startRestartGroup.endGroup(false);
            // Field a of the window-size local's value chooses the base gradient height: 0 gives
            // 44, 1 gives 143, and any other value gives 200.
            Object consume9 = startRestartGroup.consume(ThemeLocalsKt.windowSizeLocal);
            int i6 = ((R.c_2) consume9).a;
            if (i6 == 0) {
                f = 44;
            } else {
                if (i6 == 1) {
                    i3 = 143;
                } else {
                    i3 = 200;
                }
                f = i3;
            }
            startRestartGroup.startReplaceableGroup(-262169059);
            if (gradientConfig.showTopGradient) {
                // The top gradient grows with the pad. For example, with a == 1 and leftPad 24 its
                // minimum height is 143 + 24 = 167. Its colors run from
                // controlsBackgroundGradientMax at stop 0.0 to controlsBackgroundGradientMin at
                // stop 1.0.
                Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(SizeModifiers.minHeight(layoutScope.align(Modifier.Companion, Alignment.Companion.centerHorizontal), f + leftPad), 1.0f);
                Pair[] pair2Arr = new Pair[2];
                Object consume8 = startRestartGroup.consume(ThemeLocalsKt.colorsLocal);
                pair2Arr[0] = new Pair(Float.valueOf(0.0f), new Color2(((DorlafenColors) consume8).controlsBackgroundGradientMax));
                Object consume7 = startRestartGroup.consume(ThemeLocalsKt.colorsLocal);
                pair2Arr[1] = new Pair(Float.valueOf(1.0f), new Color2(((DorlafenColors) consume7).controlsBackgroundGradientMin));
                BoxKt.Box(BackgroundModifiers.backgroundBrush(fillMaxWidth, Brush.Companion.verticalGradient(pair2Arr)), startRestartGroup, 0);
            }
            startRestartGroup.endGroup(false);
            startRestartGroup.startReplaceableGroup(-262152178);
            if (gradientConfig.showTopLeftGradient) {
                // Unlike the top gradient, this layer has a fixed height of 200 and ignores both
                // the window size and the pads.
                Modifier fillMaxWidth2 = SizeModifiers.fillMaxWidth(SizeModifiers.height(layoutScope.align(Modifier.Companion, Alignment.Companion.topStart), 200), 1.0f);
                Pair[] pair2Arr2 = new Pair[2];
                Object consume6 = startRestartGroup.consume(ThemeLocalsKt.colorsLocal);
                pair2Arr2[0] = new Pair(Float.valueOf(0.0f), new Color2(((DorlafenColors) consume6).controlsBackgroundGradientMax));
                Object consume5 = startRestartGroup.consume(ThemeLocalsKt.colorsLocal);
                pair2Arr2[1] = new Pair(Float.valueOf(1.0f), new Color2(((DorlafenColors) consume5).controlsBackgroundGradientMin));
                // split the pairs into the gradient's colors and stops
                ArrayList colors = new ArrayList<>(2);
                for (int index = 0; index < 2; index++) {
                    long value = ((Color2) pair2Arr2[index].getSecond()).value;
                    colors.add(new Color2(value));
                }
                ArrayList stops = new ArrayList<>(2);
                for (int index = 0; index < 2; index++) {
                    stops.add(Float.valueOf(((Number) pair2Arr2[index].getFirst()).floatValue()));
                }
                // GradientBrush takes colors and stops as parallel lists. Index 0 pairs the Max
                // color with stop 0.0, and index 1 pairs the Min color with stop 1.0.
                BoxKt.Box(BackgroundModifiers.backgroundBrush(fillMaxWidth2, new GradientBrush(colors, stops)), startRestartGroup, 0);
            }
            startRestartGroup.endGroup(false);
            Modifier companion6 = Modifier.Companion;
            // This layer takes the same optional bottom padding as the scrim, with a minimum
            // height of base plus rightPad. For example, window size 0 with a 34 bottom inset
            // gives 44 + 34 = 78.
            Modifier fillMaxWidth3 = SizeModifiers.fillMaxWidth(SizeModifiers.minHeight(layoutScope.align(padBottom ? PaddingModifiers.paddingModifier$default(companion6, 0.0f, 0.0f, 0.0f, SliderSpacing.bottomPadding, 7) : companion6, Alignment.Companion.bottomHorizontal), f + rightPad), 1.0f);
            Pair[] pair2Arr3 = new Pair[2];
            Object consume4 = startRestartGroup.consume(ThemeLocalsKt.colorsLocal);
            // The stop order is the reverse of the top gradient's, Min at 0.0 and Max at 1.0. This
            // puts the Max color at the outer edge of each gradient.
            pair2Arr3[0] = new Pair(Float.valueOf(0.0f), new Color2(((DorlafenColors) consume4).controlsBackgroundGradientMin));
            Object consume3 = startRestartGroup.consume(ThemeLocalsKt.colorsLocal);
            pair2Arr3[1] = new Pair(Float.valueOf(1.0f), new Color2(((DorlafenColors) consume3).controlsBackgroundGradientMax));
            BoxKt.Box(BackgroundModifiers.backgroundBrush(fillMaxWidth3, Brush.Companion.verticalGradient(pair2Arr3)), startRestartGroup, 0);
        }
        // A null result means there is no scope to restart, so no replay lambda is stored.
        // Otherwise the stored lambda replays this call with the original flags.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateBlock = new GradientOverlayLambda(gradientConfig, padBottom, leftPad, rightPad, i);
    }

    /**
     * Builds the timeline overlay inside one layout node. The node holds the GradientOverlay
     * layers, a vertically centred TitleSection, and a bottom-aligned, full-width TimelineSlider
     * padded by the enabled insets. Only timelineDataProvider, insetConfig and gradientConfig are
     * null-checked on entry.
     */
    public static final void TimelineBar(TimelineState state, MediaPlayer player, boolean titleExpanded, boolean titleCondensed, Function0 timelineDataProvider, DisplayTitle activeTitle, boolean showRemainingTime, boolean useSecondaryDuration, boolean primarySecondaryVisible, boolean defaultPrimarySlot, boolean showLiveMarker, InsetConfig insetConfig, GradientConfig gradientConfig, boolean playAfterSeek, Modifier modifier, boolean castLabelDirectly, MutableInteractionSource primaryHolder, MutableInteractionSource secondaryHolder, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(timelineDataProvider, "timelineDataProvider");
        Intrinsics.checkNotNullParameter(insetConfig, "insetConfig");
        Intrinsics.checkNotNullParameter(gradientConfig, "gradientConfig");
        ComposerImpl startRestartGroup = composer.startRestartGroup(1487238994);
        // i2 packs the three-bit slots of the first ten parameters, with the caller's bits ORed
        // in. i3 holds the rest, starting again at bit 1 with showLiveMarker, and takes none of
        // the caller's bits.
        int i2 = i | (startRestartGroup.changed(state) ? 4 : 2) | (startRestartGroup.changedInstance(player) ? 32 : 16) | (startRestartGroup.changedBoolean(titleExpanded) ? 256 : 128) | (startRestartGroup.changedBoolean(titleCondensed) ? 2048 : 1024) | (startRestartGroup.changedInstance(timelineDataProvider) ? 16384 : 8192) | (startRestartGroup.changed(activeTitle) ? 131072 : 65536) | (startRestartGroup.changedBoolean(showRemainingTime) ? 1048576 : 524288) | (startRestartGroup.changedBoolean(useSecondaryDuration) ? 8388608 : 4194304) | (startRestartGroup.changedBoolean(primarySecondaryVisible) ? 67108864 : 33554432) | (startRestartGroup.changedBoolean(defaultPrimarySlot) ? 536870912 : 268435456);
        int i3 = (startRestartGroup.changedBoolean(showLiveMarker) ? 4 : 2) | 12607488 | (startRestartGroup.changed(insetConfig) ? 32 : 16) | (startRestartGroup.changed(gradientConfig) ? 256 : 128) | (startRestartGroup.changedBoolean(playAfterSeek) ? 2048 : 1024) | (startRestartGroup.changedBoolean(castLabelDirectly) ? 131072 : 65536) | (startRestartGroup.changed(primaryHolder) ? 1048576 : 524288);
        // Skipping needs every compared slot in both words to read unchanged. For example,
        // 306783378 is the sum of the 2-bits of all ten slots in i2.
        if ((306783379 & i2) == 306783378 && (i3 & 4793491) == 4793490 && startRestartGroup.skipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            startRestartGroup.startDefaults();
            if ((i & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
            }
            startRestartGroup.endDefaults();
            startRestartGroup.startReplaceableGroup(1681674076);
            // The empty sentinel appears only on first composition. The same semantics lambda
            // instance is therefore reused by every later composition.
            Object rememberedValue = startRestartGroup.rememberedValue();
            Object empty = Composer.Companion.empty;
            if (rememberedValue == empty) {
                rememberedValue = new TimelineSemanticsLambda(0);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            startRestartGroup.endGroup(false);
            // Variant 0 of TimelineSemanticsLambda makes the whole bar a traversal group. That
            // group scopes the -1 and 1 traversal indices set on the title and the slider below.
            Modifier semantics = SemanticsModifierKt.semantics(modifier, false, function1);
            MeasurePolicy measurePolicy = BoxKt.measurePolicy(Alignment.Companion.topStart, false);
            int currentCompositeKeyHash = startRestartGroup.compositeKeyHash;
            CompositionContext compositionContext = startRestartGroup.currentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, semantics);
            ComposeNodeFactories.instance.getClass();
            ComposeNodeFactory constructor = ComposeNodeFactories.Companion.CONSTRUCTOR;
            // A node is created only while inserting. On recomposition the existing node is
            // reused, and only its properties are set again below.
            startRestartGroup.startNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposerSetters.set(startRestartGroup, ComposeNodeFactories.Companion.SET_MEASURE_POLICY, measurePolicy);
            ComposerSetters.set(startRestartGroup, ComposeNodeFactories.Companion.SET_COMPOSITION_CONTEXT, compositionContext);
            NodeSetBlock nodeSetBlock = ComposeNodeFactories.Companion.SET_COMPOSITE_KEY_HASH;
            // The composite key hash is written only on insert or when it differs from the
            // remembered value, so an unchanged hash causes no node update.
            if (startRestartGroup.inserting || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                NodeUpdater.updateNode(currentCompositeKeyHash, startRestartGroup, currentCompositeKeyHash, nodeSetBlock);
            }
            ComposerSetters.set(startRestartGroup, ComposeNodeFactories.Companion.SET_MODIFIER, materializeModifier);
            // The layout direction, held in the variable density, resolves the left and right
            // insets to the correct physical sides. Each side whose InsetConfig flag is off pads
            // by 0.
            InsetValues rememberInsets = InsetsKt.rememberInsets(InsetsKt.currentPaddingValues(startRestartGroup), startRestartGroup);
            LayoutDirection density = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            float left = insetConfig.padLeftInsets ? rememberInsets.left(density) : 0;
            float top = insetConfig.padTopInsets ? rememberInsets.top() : 0;
            float right = insetConfig.padRightInsets ? rememberInsets.right(density) : 0;
            float bottom = insetConfig.padBottomInsets ? rememberInsets.bottom() : 0;
            // Here castLabelDirectly becomes padBottom, top becomes the top-gradient pad and
            // bottom becomes the bottom-gradient pad. i3's gradientConfig bits (128/256) shifted
            // right 3 become 16/32. Its castLabelDirectly bits (65536/131072) shifted right 9
            // become 128/256. The constant 6 fills the layout-scope slot, and the float slots stay
            // 0 so GradientOverlay compares both pads itself.
            GradientOverlay(gradientConfig, castLabelDirectly, top, bottom, startRestartGroup, ((i3 >> 9) & 896) | 6 | ((i3 >> 3) & 112));
            LayoutScope layoutScope = LayoutScope.INSTANCE;
            Modifier align = layoutScope.align(Modifier.Companion, Alignment.Companion.centerVertical);
            startRestartGroup.startReplaceableGroup(1283087387);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new NegateLambda(0);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            Function1 function12 = (Function1) rememberedValue2;
            startRestartGroup.endGroup(false);
            Modifier semantics2 = SemanticsModifierKt.semantics(align, false, function12);
            startRestartGroup.startReplaceableGroup(1283093075);
            // Each TimelineState read sits in its own group and receives only state's slot, i2 &
            // 14.
            Boolean showTitle = state.shouldShowControls(startRestartGroup, i2 & 14);
            startRestartGroup.endGroup(false);
            boolean booleanValue = showTitle;
            startRestartGroup.startReplaceableGroup(1283095497);
            Boolean showHeadline = state.isLoading(startRestartGroup, i2 & 14);
            startRestartGroup.endGroup(false);
            // i2 & 8064 passes the titleExpanded and titleCondensed slots through unchanged, since
            // those arguments are third and fourth here too. i3's primaryHolder slot, shifted
            // right 3, lands in the sixth slot (458752).
            TitleLayoutKt.TitleSection(booleanValue, showHeadline, titleExpanded, titleCondensed, semantics2, primaryHolder, startRestartGroup, (i2 & 8064) | ((i3 >> 3) & 458752));
            Modifier companion = Modifier.Companion;
            // Inner to outer, the modifier applies bottom-centre alignment, then an optional
            // SliderSpacing.bottomPaddingSmall when castLabelDirectly, then the left, right and
            // bottom inset padding. Default mask 2 leaves the second padding value at its default.
            Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(PaddingModifiers.paddingModifier$default(layoutScope.align(companion, Alignment.Companion.bottomHorizontal).then(castLabelDirectly ? PaddingModifiers.paddingModifier$default(companion, 0.0f, 0.0f, 0.0f, SliderSpacing.bottomPaddingSmall, 7) : companion), left, 0.0f, right, bottom, 2), 1.0f);
            startRestartGroup.startReplaceableGroup(1283116474);
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (rememberedValue3 == empty) {
                // Index 1 orders the slider after the title (index -1) within the traversal group
                // set on the root.
                rememberedValue3 = new PositiveSemanticsLambda(0);
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            Function1 function13 = (Function1) rememberedValue3;
            startRestartGroup.endGroup(false);
            Modifier semantics3 = SemanticsModifierKt.semantics(fillMaxWidth, false, function13);
            startRestartGroup.startReplaceableGroup(1283124473);
            // The seek reference is rebuilt whenever the player instance changes, so seeks always
            // reach the current MediaPlayer rather than one captured earlier.
            boolean changedInstance = startRestartGroup.changedInstance(player);
            Object rememberedValue4 = startRestartGroup.rememberedValue();
            if (changedInstance || rememberedValue4 == empty) {
                rememberedValue4 = new SeekToFunction(1, player, MediaPlayer.class, "seekTo", "seekTo(J)V", 0);
                startRestartGroup.updateRememberedValue(rememberedValue4);
            }
            KFunction kFunction = (KFunction) rememberedValue4;
            startRestartGroup.endGroup(false);
            startRestartGroup.startReplaceableGroup(1283129977);
            // Null and false both count as no error.
            boolean z = !Intrinsics.areEqual(state.hasError(startRestartGroup, 0), Boolean.TRUE);
            startRestartGroup.endGroup(false);
            startRestartGroup.startReplaceableGroup(1283133544);
            // The live marker shows only when requested and the current player reports no error.
            boolean z2 = showLiveMarker && !Intrinsics.areEqual(state.hasError(startRestartGroup, 0), Boolean.TRUE);
            startRestartGroup.endGroup(false);
            // Slots are remapped to the callee's argument order. activeTitle's bits 65536/131072
            // shifted right 15 become 2/4, which is TimelineSlider's slot 0.
            // timelineDataProvider's 8192/16384 shifted right 9 become 16/32, which is slot 1.
            ButtonRowContent.TimelineSlider(activeTitle, timelineDataProvider, z, defaultPrimarySlot, z2, useSecondaryDuration, primarySecondaryVisible, (Function1) kFunction, playAfterSeek, semantics3, castLabelDirectly, showRemainingTime, (interaction.ModifierHolder) primaryHolder, (interaction.ModifierHolder) secondaryHolder, (app.compose.runtime.Composer) startRestartGroup, ((i2 >> 6) & 3670016) | ((i2 >> 15) & 14) | ((i2 >> 9) & 112) | ((i2 >> 18) & 7168) | ((i2 >> 6) & 458752) | ((i3 << 15) & 234881024), ((i3 >> 15) & 14) | ((i2 >> 15) & 112) | ((i3 >> 12) & 896) | 3072);
            // endGroup(true) closes the layout node opened by startNode, after all of its children
            // have been emitted.
            startRestartGroup.endGroup(true);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The replay lambda receives the original flags i but does not store them. It reruns with
        // the constant 65 instead.
        endRestartGroup.updateBlock = new TimelineContentLambda(state, player, titleExpanded, titleCondensed, timelineDataProvider, activeTitle, showRemainingTime, useSecondaryDuration, primarySecondaryVisible, defaultPrimarySlot, showLiveMarker, insetConfig, gradientConfig, playAfterSeek, modifier, castLabelDirectly, primaryHolder, secondaryHolder, i);
    }
}
