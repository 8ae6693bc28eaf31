package player.position.slider;

import androidx.compose.foundation.interaction.MutableInteractionSource;


import androidx.compose.ui.layout.MeasurePolicy;

import D0.H0_2;
import D0.g_2;

import E0.k0_2;

import J0.n_2;

import S.Composer;
import S.ComposerImpl;
import S.C0_2;
import androidx.compose.runtime.MutableState;
import S.RecomposeScopeImpl;
import S.StructuralEqualityPolicy;

import androidx.compose.ui.unit.LayoutDirection;

import timeline.ui.SliderValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import Zb.Intrinsics;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

import app.theme.DorlafenColors;
import app.theme.ThemeLocalsKt;

import e0.e_2;
import androidx.compose.ui.Modifier;

import y.DraggableKt;
import androidx.compose.foundation.gestures.Orientation;

public final class PlayerPositionSliderKt {
    /**
     * Builds the slider state, defaults and content; each bit pair in the change masks records
     * whether one argument changed since the last composition.
     */
    public static final void PlayerPositionSliderImpl(float value, Function1 onValueChange, Modifier modifier, float secondaryValue, SliderValue sliderValue, boolean thumbInsideTrack, boolean enabled, Function0 onValueChangeFinished, PositionSliderColors colors, MutableInteractionSource interactionSource, float trackSize, Function3 thumb, Function3 track, Function3 highlights, kotlin.ranges.ClosedFloatingPointRange<Float> valueRange, Composer composer, int changed, int changed1) {
        Intrinsics.f(onValueChange, "onValueChange");
        ComposerImpl composerImpl = composer.o(220827348);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.k(onValueChange) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.I(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.g(secondaryValue) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.I(sliderValue) ? 16384 : 8192;
        }
        // The constant part marks arguments that are never compared and so always count as
        // unchanged.
        int dirtyAll = ((196608 & changed) == 0 ? dirty | (composerImpl.c(thumbInsideTrack) ? 131072 : 65536) : dirty) | 1572864;
        if ((12582912 & changed) == 0) {
            dirtyAll |= composerImpl.k(onValueChangeFinished) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirtyAll |= 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirtyAll |= composerImpl.I(interactionSource) ? 536870912 : 268435456;
        }
        int dirty1 = changed1 | 6;
        if ((changed1 & 48) == 0) {
            dirty1 |= !composerImpl.c(true) ? 16 : 32;
        }
        int dirty1All = ((changed1 & 384) == 0 ? dirty1 | (composerImpl.g(trackSize) ? 256 : 128) : dirty1) | 224256;
        if ((changed1 & 1572864) == 0) {
            dirty1All |= composerImpl.I(valueRange) ? 1048576 : 524288;
        }
        PositionSliderColors currentColors;
        Function3 currentThumb;
        Function3 currentTrack;
        Function3 currentHighlights;
        // Skips the whole body only when every compared argument is unchanged and the composer
        // allows skipping.
        if ((dirtyAll & 306783379) == 306783378 && (599187 & dirty1All) == 599186 && composerImpl.s()) {
            composerImpl.u();
            currentColors = colors;
            currentThumb = thumb;
            currentTrack = track;
            currentHighlights = highlights;
        } else {
            composerImpl.p0();
            int dirtyMasked;
            // During a skipped default pass the caller's colours and slots are kept instead of
            // rebuilt.
            if ((changed & 1) != 0 && !composerImpl.a0()) {
                composerImpl.u();
                currentColors = colors;
                currentThumb = thumb;
                currentTrack = track;
                currentHighlights = highlights;
                dirtyMasked = dirtyAll & -234881025;
            } else {
                DorlafenColors themeColors = (DorlafenColors) composerImpl.q(ThemeLocalsKt.colorsLocal);
                Intrinsics.f(themeColors, "<this>");
                // Default colours come from the current theme; the default thumb, track and
                // highlight slots are built from these colours.
                currentColors = new PositionSliderColors(themeColors.sliderThumb, themeColors.sliderThumbDisabled, themeColors.trackBackground, themeColors.trackSecondary, themeColors.trackPrimary);
                a0.a_2 thumbLambda = a0.b_2.c(-827198022, new SliderThumbContent(interactionSource, currentColors), composerImpl);
                a0.a_2 trackLambda = a0.b_2.c(1546257829, new SliderLabelContent(currentColors, trackSize, thumbInsideTrack), composerImpl);
                a0.a_2 highlightsLambda = a0.b_2.c(-265698653, new SliderRecomposeLambda(currentColors, thumbInsideTrack, interactionSource), composerImpl);
                dirtyMasked = dirtyAll & -234881025;
                currentHighlights = highlightsLambda;
                currentTrack = trackLambda;
                currentThumb = thumbLambda;
                // With defaults taken, enabled is forced to true, overriding the passed value.
                enabled = true;
            }
            composerImpl.U();
            composerImpl.J(-1409818935);
            // The remembered state is rebuilt only when value or valueRange change; all other
            // inputs are pushed into the existing state below.
            int invalid = ((dirty1All & 14) == 4 ? 1 : 0)
                    | (((dirty1All & 3670016) ^ 1572864) > 1048576 && composerImpl.I(valueRange) || (dirty1All & 1572864) == 1048576 ? 1 : 0);
            Object remembered = composerImpl.f();
            if (invalid != 0 || remembered == Composer.a_2.a) {
                remembered = new PlayerPositionSliderState(value, secondaryValue, sliderValue, onValueChange, valueRange, onValueChangeFinished);
                composerImpl.B(remembered);
            }
            PlayerPositionSliderState sliderState = (PlayerPositionSliderState) remembered;
            composerImpl.T(false);
            // Pushed on every recomposition, so outside changes to the value reach a state that
            // survives.
            sliderState.setValueFraction(value);
            kotlin.ranges.ClosedFloatingPointRange<Float> range = sliderState.range;
            float start = range.getStart();
            float end = range.getEndInclusive();
            // Secondary value is clamped into the range, then snapped to the tick fractions before
            // being stored.
            float snapped = I1.a_2.o(fc.k_2.s(secondaryValue, Float.valueOf(start).floatValue(), Float.valueOf(end).floatValue()), sliderState.tickFractions,
                    Float.valueOf(range.getStart()).floatValue(), Float.valueOf(end).floatValue());
            sliderState.rangeEnd.setFloatValue(snapped);
            sliderState.tickDp.setValue(sliderValue);
            sliderState.onValueChange = onValueChange;
            sliderState.onValueChangeFinished = onValueChangeFinished;
            int shifted = dirty1All << 3;
            // Repacks the dirty bits into the positions SliderContent expects for its own
            // parameters.
            SliderContent(sliderState, thumbInsideTrack, enabled, interactionSource, currentThumb, currentTrack, currentHighlights, modifier, composerImpl,
                    dirtyMasked >> 12 & 1008 | dirtyMasked >> 18 & 7168 | 57344 & shifted | 458752 & shifted | shifted & 3670016
                    | dirtyMasked << 15 & 29360128);
        }
        RecomposeScopeImpl scope = composerImpl.V();
        if (scope != null) {
            // Records how to re-run this call with the same arguments when only this scope is
            // invalidated.
            scope.d = new SliderRangeRecomposer(value, onValueChange, modifier, secondaryValue, sliderValue, thumbInsideTrack, enabled, onValueChangeFinished, currentColors, interactionSource, trackSize, currentThumb, currentTrack, currentHighlights, valueRange, changed, changed1);
        }
    }

    /**
     * Emits the slider layout: pointer, drag, key, focus and semantics modifiers on a parent with
     * three tagged Box children.
     */
    public static final void SliderContent(PlayerPositionSliderState playerPositionSliderState, boolean thumbInsideTrack, boolean enabled, MutableInteractionSource interactionSource, Function3 thumb, Function3 track, Function3 highlights, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.o(308207005);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.I(playerPositionSliderState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.c(thumbInsideTrack) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.c(enabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.I(interactionSource) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.k(thumb) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.k(track) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composerImpl.k(highlights) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composerImpl.I(modifier) ? 8388608 : 4194304;
        }
        if ((4793491 & dirty) == 4793490 && composerImpl.s()) {
            composerImpl.u();
        } else {
            // Direction is read each composition so drags reverse under right-to-left layouts.
            playerPositionSliderState.reverseLayout = composerImpl.q(k0_2.l_3) == LayoutDirection.Rtl;
            Modifier.Companion companion = Modifier.Companion;
            Modifier pointerInput;
            // Pointer input is attached only when enabled; otherwise an empty modifier stands in.
            if (enabled) {
                PlayerPositionSliderTapModifier pointerHandler = new PlayerPositionSliderTapModifier(playerPositionSliderState);
                pointerInput = SuspendingPointerInputFilterKt.pointerInput(companion, playerPositionSliderState, interactionSource, pointerHandler);
            } else {
                pointerInput = companion;
            }
            composerImpl.J(-1730720573);
            Object remembered = composerImpl.f();
            Composer.a_2.a empty = Composer.a_2.a;
            if (remembered == empty) {
                // Holds the current key press interaction, or null when none is open; it lives
                // across recompositions.
                remembered = Lb.N_2.t(null, StructuralEqualityPolicy.a);
                composerImpl.B(remembered);
            }
            MutableState mutableState = (MutableState) remembered;
            composerImpl.T(false);
            boolean isRtl = playerPositionSliderState.reverseLayout;
            boolean isDragging = (Boolean) playerPositionSliderState.isDragging.getValue();
            composerImpl.J(-1730710810);
            int stateChanged = dirty & 14;
            // The drag end action is rebuilt only when the state instance changes.
            int invalidDragEnd = stateChanged == 4 ? 1 : 0;
            Object rememberedDragEnd = composerImpl.f();
            if (invalidDragEnd != 0 || rememberedDragEnd == empty) {
                rememberedDragEnd = new DragEndAction(playerPositionSliderState, null);
                composerImpl.B(rememberedDragEnd);
            }
            Function3 onDragStopped = (Function3) rememberedDragEnd;
            composerImpl.T(false);
            // Drag reversal follows the layout direction, and the drag starts immediately while
            // already dragging.
            Modifier draggable = DraggableKt.a(companion, playerPositionSliderState, Orientation.Horizontal, enabled, interactionSource, isDragging, onDragStopped, isRtl, 32);
            composerImpl.J(-1730698311);
            // The key handler is rebuilt when the interaction source changes, so the press goes to
            // the current source.
            int invalidKeyHandler = (dirty & 7168) == 2048 ? 1 : 0;
            Object rememberedKeyHandler = composerImpl.f();
            if (invalidKeyHandler != 0 || rememberedKeyHandler == empty) {
                rememberedKeyHandler = new SliderKeyHandler(interactionSource, mutableState);
                composerImpl.B(rememberedKeyHandler);
            }
            Function1 onKeyEvent = (Function1) rememberedKeyHandler;
            composerImpl.T(false);
            Modifier keyModifier = androidx.compose.ui.input.key.a_2.a(draggable, onKeyEvent);
            Modifier filledModifier = androidx.compose.foundation.layout.e_2.g(modifier);
            Intrinsics.f(filledModifier, "<this>");
            Modifier semanticsModifier = n_2.b(filledModifier, false, new SliderSemanticsApplier(enabled, playerPositionSliderState));
            float currentValue = playerPositionSliderState.rawValue.getFloatValue();
            kotlin.ranges.ClosedFloatingPointRange<Float> range = playerPositionSliderState.range;
            float rangeStart = Float.valueOf(range.getStart()).floatValue();
            float rangeEnd = Float.valueOf(range.getEndInclusive()).floatValue();
            fc.d_2 semanticsRange = new fc.d_2(rangeStart, rangeEnd);
            // Order matters: semantics, then focus, then pointer input, then key handling on top
            // of drag.
            Modifier sliderModifier = FocusableKt.focusable(n_2.b(semanticsModifier, true, new x.k0_2(currentValue, semanticsRange)), enabled, interactionSource).then(pointerInput).then(keyModifier);
            composerImpl.J(-1730649407);
            // The measure policy is rebuilt when thumbInsideTrack or the state changes, as it
            // captures both.
            int invalidPolicy = ((dirty & 112) == 32 ? 1 : 0) | (stateChanged == 4 ? 1 : 0);
            Object rememberedPolicy = composerImpl.f();
            if (invalidPolicy != 0 || rememberedPolicy == empty) {
                rememberedPolicy = new SliderMeasurePolicy(thumbInsideTrack, playerPositionSliderState);
                composerImpl.B(rememberedPolicy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) rememberedPolicy;
            composerImpl.T(false);
            int keyHash = composerImpl.P;
            C0_2 localMap = composerImpl.P();
            Modifier materialized = e_2.c(composerImpl, sliderModifier);
            g_2.a_5.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = g_2.a_2.b_4;
            composerImpl.r();
            if (composerImpl.O) {
                composerImpl.K(nodeFactory);
            } else {
                composerImpl.z();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = g_2.a_2.e;
            H0_2.j(composerImpl, setMeasurePolicy, measurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = g_2.a_2.d_4;
            H0_2.j(composerImpl, setLocalMap, localMap);
            kotlin.jvm.functions.Function2 setKeyHash = g_2.a_2.f;
            // Key hash is written only on insertion or when it differs from the stored value.
            if (composerImpl.O || !Intrinsics.a(composerImpl.f(), keyHash)) {
                g2.v_2.a(keyHash, composerImpl, keyHash, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = g_2.a_2.c_4;
            H0_2.j(composerImpl, setModifier, materialized);
            // Each child is tagged with a layout id; the measure policy finds the children by
            // these tags, not by order.
            Modifier thumbId = androidx.compose.ui.layout.a_2.b(SliderPart.THUMB);
            androidx.compose.ui.Alignment alignment = e0.a_2.a_3.a;
            MeasurePolicy thumbPolicy = B.g_2.e(alignment, false);
            int thumbKeyHash = composerImpl.P;
            C0_2 thumbLocalMap = composerImpl.P();
            Modifier thumbModifier = e_2.c(composerImpl, thumbId);
            composerImpl.r();
            if (composerImpl.O) {
                composerImpl.K(nodeFactory);
            } else {
                composerImpl.z();
            }
            H0_2.j(composerImpl, setMeasurePolicy, thumbPolicy);
            H0_2.j(composerImpl, setLocalMap, thumbLocalMap);
            if (composerImpl.O || !Intrinsics.a(composerImpl.f(), thumbKeyHash)) {
                g2.v_2.a(thumbKeyHash, composerImpl, thumbKeyHash, setKeyHash);
            }
            H0_2.j(composerImpl, setModifier, thumbModifier);
            thumb.invoke(playerPositionSliderState, composerImpl, dirty >> 9 & 112 | stateChanged);
            composerImpl.T(true);
            Modifier trackId = androidx.compose.ui.layout.a_2.b(SliderPart.TRACK);
            MeasurePolicy trackPolicy = B.g_2.e(alignment, false);
            int trackKeyHash = composerImpl.P;
            C0_2 trackLocalMap = composerImpl.P();
            Modifier trackModifier = e_2.c(composerImpl, trackId);
            composerImpl.r();
            if (composerImpl.O) {
                composerImpl.K(nodeFactory);
            } else {
                composerImpl.z();
            }
            H0_2.j(composerImpl, setMeasurePolicy, trackPolicy);
            H0_2.j(composerImpl, setLocalMap, trackLocalMap);
            if (composerImpl.O || !Intrinsics.a(composerImpl.f(), trackKeyHash)) {
                g2.v_2.a(trackKeyHash, composerImpl, trackKeyHash, setKeyHash);
            }
            H0_2.j(composerImpl, setModifier, trackModifier);
            track.invoke(playerPositionSliderState, composerImpl, dirty >> 12 & 112 | stateChanged);
            composerImpl.T(true);
            Modifier highlightsId = androidx.compose.ui.layout.a_2.b(SliderPart.HIGHLIGHTS);
            MeasurePolicy highlightsPolicy = B.g_2.e(alignment, false);
            int highlightsKeyHash = composerImpl.P;
            C0_2 highlightsLocalMap = composerImpl.P();
            Modifier highlightsModifier = e_2.c(composerImpl, highlightsId);
            composerImpl.r();
            if (composerImpl.O) {
                composerImpl.K(nodeFactory);
            } else {
                composerImpl.z();
            }
            H0_2.j(composerImpl, setMeasurePolicy, highlightsPolicy);
            H0_2.j(composerImpl, setLocalMap, highlightsLocalMap);
            if (composerImpl.O || !Intrinsics.a(composerImpl.f(), highlightsKeyHash)) {
                g2.v_2.a(highlightsKeyHash, composerImpl, highlightsKeyHash, setKeyHash);
            }
            H0_2.j(composerImpl, setModifier, highlightsModifier);
            highlights.invoke(playerPositionSliderState, composerImpl, dirty >> 15 & 112 | stateChanged);
            composerImpl.T(true);
            // Two closes are needed: one for the highlights box and one for the outer layout node.
            composerImpl.T(true);
        }
        RecomposeScopeImpl scope = composerImpl.V();
        if (scope != null) {
            scope.d = new SliderColorRecomposer(playerPositionSliderState, thumbInsideTrack, enabled, interactionSource, thumb, track, highlights, modifier, changed);
        }
    }
}
