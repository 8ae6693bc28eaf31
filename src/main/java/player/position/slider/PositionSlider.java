/*
 * A composable that draws the position slider's track on a canvas. It first works out which
 * parameters changed and skips the whole body when none did. Otherwise it remembers a derived
 * highlight state and a SliderCanvasDrawer, and hands the drawer to Canvas. On exit it registers a
 * SliderContentLambda, so the runtime can rerun the call with the same arguments during
 * recomposition.
 */
package player.position.slider;

import app.home.compose.PointsLambda;

import canvas.CanvasKt;

import composeruntime.Composer;
import composeruntime.ComposerImpl;
import androidx.compose.runtime.State;
import composeruntime.ScopeUpdateScope;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.ui.Modifier;

public final class PositionSlider
{
    public static final void Content(PlayerPositionSliderState sliderState, PositionSliderColors colors, float strokeWidth, float thumbWidth, Modifier modifier, Composer composer, int changed)
    {
        Intrinsics.checkNotNullParameter(sliderState, "sliderState");
        Intrinsics.checkNotNullParameter(colors, "colors");
        ComposerImpl composerImpl = composer.startRestartGroup(0x6d88f236);
        int j;
        int flag;
        // Each parameter owns a 3-bit slot in the changed flags. A slot of 0 means the caller gave
        // no answer, so the composer is asked. The result is written as 4 for changed or 2 for
        // unchanged, shifted per slot as 32/16, 256/128 and 2048/1024.
        if ((changed & 6) == 0)
        {
            if (composerImpl.changed(sliderState))
            {
                flag = 4;
            } else
            {
                flag = 2;
            }
            j = flag | changed;
        } else
        {
            j = changed;
        }
        if ((changed & 0x30) == 0)
        {
            if (composerImpl.changed(colors))
            {
                flag = 32;
            } else
            {
                flag = 16;
            }
            j |= flag;
        }
        if ((changed & 0x180) == 0)
        {
            if (composerImpl.changed(strokeWidth))
            {
                flag = 256;
            } else
            {
                flag = 128;
            }
            j |= flag;
        }
        if ((changed & 0xc00) == 0)
        {
            if (composerImpl.changed(thumbWidth))
            {
                flag = 2048;
            } else
            {
                flag = 1024;
            }
            j |= flag;
        }
        // 0x6000 fills the modifier slot without asking the composer, so the modifier never counts
        // as changed.
        int dirty = j | 0x6000;
        Modifier modifier1;
        // The mask tests bit 0 and the low bit of each slot. 9362 (0x2492) matches only when bit 0
        // is clear and all five slots hold the unchanged bit, for example 2 | 16 | 128 | 1024 |
        // 8192.
        if ((dirty & 0x2493) == 9362 && composerImpl.getSkipping())
        {
            composerImpl.skipToGroupEnd();
            modifier1 = modifier;
        } else
        {
            composerImpl.startReplaceableGroup(-334232089);
            Object obj = composerImpl.rememberedValue();
            Object empty = Composer.Companion.EMPTY;
            if (obj == empty)
            {
                // Built on the first pass and reused afterwards; the PointsLambda captures the
                // sliderState from that first pass.
                obj = SnapshotStateKt.derivedStateOf(new PointsLambda(1, sliderState));
                composerImpl.updateRememberedValue(obj);
            }
            State highlights = (State)obj;
            composerImpl.endReplaceableGroup(false);
            Modifier.Companion companion = Modifier.Companion;
            // Width is filled and height set to the stroke width; the passed modifier is not applied.
            Modifier sized = androidx.compose.foundation.layout.e_2.c(androidx.compose.foundation.layout.e_2.b(companion, 1.0F), strokeWidth);
            composerImpl.startReplaceableGroup(-334224738);
            // The drawer is rebuilt when state, colors, stroke width or thumb width changed.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | (((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0)) | ((dirty & 0x70) != 32 ? 0 : 1);
            Object obj1 = composerImpl.rememberedValue();
            // obj1 == empty covers the first composition, when nothing has been remembered yet.
            if (invalid != 0 || obj1 == empty)
            {
                SliderCanvasDrawer drawer = new SliderCanvasDrawer(strokeWidth, thumbWidth, sliderState, colors, highlights);
                composerImpl.updateRememberedValue(drawer);
                obj1 = drawer;
            }
            Function1 onDraw = (Function1)obj1;
            composerImpl.endReplaceableGroup(false);
            CanvasKt.Canvas(sized, onDraw, composerImpl, 0);
            // The restart lambda gets Modifier.Companion on this path, and the caller's modifier
            // only when the body was skipped.
            modifier1 = companion;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null)
        {
            // A null scope means there is nothing to rerun; otherwise the lambda repeats this call
            // with the original changed flags.
            scope.block = new SliderContentLambda(sliderState, colors, strokeWidth, thumbWidth, modifier1, changed);
        }
    }
}
