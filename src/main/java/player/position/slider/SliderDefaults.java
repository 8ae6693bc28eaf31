/*
 * Holds the highlight size constants and the composable that draws highlight markers for the
 * position slider. SliderWithHighlights reads the slider's tick value and acts only on a non-empty
 * Dots value. In that case it remembers a cluster state, a coordinates state, a tap lambda and a
 * draw lambda, then lays out a full-width Canvas of HighlightHeight that draws the clusters and
 * receives pointer input. HighlightDrawer fills the cluster state while drawing, and the same
 * state goes to HighlightDotsTapModifier. After each pass a restart lambda is registered so the
 * scope can recompose itself.
 */
package player.position.slider;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

import canvas.CanvasKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import timeline.ui.SliderValue;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.internal.Intrinsics;
import runtime.Composer;
import runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;
import state.StateSetter;
import androidx.compose.ui.Modifier;

public final class SliderDefaults {
    public static final float HighlightBarWidth;
    public static final float HighlightEdgeSpacing;
    public static final float HighlightHeight;
    public static final float HighlightLabelSpacing;
    public static final float HighlightOffset;

    static {
        // These are plain floats that the drawing code converts with toPx. HighlightHeight works
        // out to 2 × 4 = 8, exactly the outer pill height, and HighlightOffset reuses the label
        // spacing of 6.
        HighlightEdgeSpacing = (float) 2.5d;
        HighlightBarWidth = (float) 4;
        HighlightHeight = 2 * HighlightBarWidth;
        HighlightLabelSpacing = (float) 6;
        HighlightOffset = HighlightLabelSpacing;
    }

    public static final void SliderWithHighlights(PlayerPositionSliderState state, PositionSliderColors colors, boolean enabled, MutableInteractionSource interactionSource, Modifier modifier, Composer composer, int changed) {
        int dirty;
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(state, "sliderState");
        Intrinsics.checkNotNullParameter(colors, "colors");
        Intrinsics.checkNotNullParameter(interactionSource, "interactionSource");
        ComposerImpl group = composer.startRestartGroup(-795619097);
        // Each parameter owns a three-bit slot in changed. A slot of 0 means the caller did not
        // know whether the value changed, so the composer is asked, and 4 for changed or 2 for
        // unchanged, shifted into the slot, is recorded.
        if ((changed & 6) == 0) {
            dirty = (group.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= group.changed(colors) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= group.changed(true) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= group.changed(enabled) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= group.changed(interactionSource) ? 16384 : 8192;
        }
        int dirty2 = dirty | 196608;
        // When this test fails or the composer is not skipping, the body runs; otherwise
        // skipToGroupEnd keeps the previous output.
        if ((dirty2 & 74899) != 74898 || !group.getSkipping()) {
            SliderValue value = (SliderValue) state.tickDp.getValue();
            SliderValue.Dots range;
            // For any other tick value, or a Dots value with no highlights, nothing is drawn. The
            // restart group is closed early and a restart lambda without a modifier is registered
            // before returning.
            if (!(value instanceof SliderValue.Dots) || (range = (SliderValue.Dots) value).highlights.isEmpty()) {
                RecomposeScopeImpl scope = group.endRestartGroup();
                if (scope != null) {
                    scope.block = new SliderRecomposeAction(state, colors, enabled, interactionSource, changed);
                }
                return;
            }
            group.startReplaceGroup(436991520);
            boolean rangeChanged = group.changed(range);
            Object remembered = group.rememberedValue();
            SnapshotMutationPolicy structuralEqualityPolicy = S.StructuralEqualityPolicy.a;
            Object empty = Composer.Companion.Empty;
            // The cluster state is recreated whenever the Dots value changes, which discards
            // clusters computed for the old highlights.
            if (rangeChanged || remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(null, structuralEqualityPolicy);
                group.updateRememberedValue(remembered);
            }
            MutableState clusterState = (MutableState) remembered;
            group.end(false);
            group.startReplaceGroup(436994548);
            Object rememberedCoordinates = group.rememberedValue();
            // The coordinates state is created once and kept across recompositions. The
            // StateSetter built from it becomes the onGloballyPositioned callback.
            if (rememberedCoordinates == empty) {
                rememberedCoordinates = SnapshotStateKt.mutableStateOf(null, structuralEqualityPolicy);
                group.updateRememberedValue(rememberedCoordinates);
            }
            MutableState coordinatesState = (MutableState) rememberedCoordinates;
            group.end(false);
            group.startReplaceGroup(436998072);
            group.startReplaceGroup(436999097);
            Object rememberedSetter = group.rememberedValue();
            if (rememberedSetter == empty) {
                rememberedSetter = new StateSetter(1, coordinatesState);
                group.updateRememberedValue(rememberedSetter);
            }
            Function1 onPositioned = (Function1) rememberedSetter;
            group.end(false);
            Modifier modifier3 = Modifier.Companion;
            Modifier positioned = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier3, onPositioned);
            group.startReplaceGroup(437002717);
            // The tap lambda is rebuilt when the slider state, the cluster state or the
            // interaction source changes; colors and enabled do not affect it.
            boolean tapChanged = (dirty2 & 14) == 4 | group.changed(clusterState) | (dirty2 & 57344) == 16384;
            Object rememberedTap = group.rememberedValue();
            if (tapChanged || rememberedTap == empty) {
                rememberedTap = new HighlightDotsTapModifier(state, interactionSource, clusterState, coordinatesState);
                group.updateRememberedValue(rememberedTap);
            }
            Function2 onTap = (Function2) rememberedTap;
            group.end(false);
            // State, interaction source and cluster state act as pointer-input keys, so a change
            // to any of them restarts the gesture coroutine.
            Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(positioned, new Object[]{state, interactionSource, clusterState}, onTap);
            group.end(false);
            Modifier canvasModifier = androidx.compose.foundation.layout.e_2.c(SizeKt.fillMaxWidth(modifier3, 1.0f), HighlightHeight).then(pointerModifier);
            group.startReplaceGroup(437038639);
            // The draw lambda is rebuilt when enabled, the cluster state, the tick value, the
            // slider state or the colors change. Here enabled becomes HighlightDrawer's
            // edge-padding flag.
            boolean drawChanged = (dirty2 & 7168) == 2048 | group.changed(clusterState) | group.changed(value) | (dirty2 & 14) == 4 | (dirty2 & 112) == 32;
            Object rememberedDraw = group.rememberedValue();
            if (drawChanged || rememberedDraw == empty) {
                HighlightDrawer drawer = new HighlightDrawer(enabled, (SliderValue.Dots) value, state, clusterState, colors);
                group.updateRememberedValue(drawer);
                rememberedDraw = drawer;
            }
            Function1 onDraw = (Function1) rememberedDraw;
            group.end(false);
            CanvasKt.Canvas(canvasModifier, onDraw, group, 0);
            modifier2 = modifier3;
        } else {
            group.skipToGroupEnd();
            modifier2 = modifier;
        }
        RecomposeScopeImpl scope2 = group.endRestartGroup();
        // The restart lambda captures this pass's modifier: Modifier.Companion when the body ran,
        // or the caller's modifier when the pass was skipped.
        if (scope2 != null) {
            scope2.block = new SliderRecomposeWithStyle(state, colors, enabled, interactionSource, modifier2, changed);
        }
    }
}
