/*
 * A composable for the slider thumb. It keeps a remembered snapshot list of interactions and hands
 * it to a PositionSliderThumbCollector, launched as an effect keyed on the interaction source. It
 * then draws a circle in the thumb color, sized from a packed width/height long. A
 * PositionSliderContent is registered so the call can rerun on recomposition.
 */
package player.position.slider;


import composeruntime.Composer;
import composeruntime.ComposerImpl;
import runtime.EffectsKt;
import composeruntime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.interaction.InteractionSource;

import kotlin.jvm.internal.Intrinsics;

import material.SliderColors;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.runtime.snapshots.SnapshotStateList;


import androidx.compose.ui.Modifier;

public final class SliderHighlightLayer
{
    public static final void Content(InteractionSource interactionsource, Modifier modifier, SliderColors trackcolors, long l, Composer composer, int i)
    {
        Intrinsics.checkNotNullParameter(interactionsource, "interactionSource");
        ComposerImpl composerImpl = composer.startRestartGroup(0x6b5f187);
        int j;
        int i1;
        if (composerImpl.changed(interactionsource))
        {
            j = 4;
        } else
        {
            j = 2;
        }
        // The composer is asked about the source whatever the caller's bits say; 0x30 fills the
        // modifier slot without comparing it.
        int dirty = j | i | 0x30;
        if (composerImpl.changed(trackcolors))
        {
            i1 = 256;
        } else
        {
            i1 = 128;
        }
        dirty |= i1;
        // The fourth slot is fed from the constant true; the packed size l is never compared.
        if (composerImpl.changed(true))
        {
            j = 2048;
        } else
        {
            j = 1024;
        }
        j = dirty | j;
        // This is the same test as in PositionSlider: 9362 needs bit 0 clear and the unchanged bit
        // set in all five slots.
        if ((j & 0x2493) == 9362 && composerImpl.getSkipping())
        {
            composerImpl.skipToGroupEnd();
        } else
        {
            composerImpl.startDefaults();
            // When bit 0 of i is set and the defaults are still valid, the passed modifier is
            // kept; otherwise it is replaced by Modifier.Companion.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid())
            {
                composerImpl.skipToGroupEnd();
            } else
            {
                modifier = Modifier.Companion;
            }
            composerImpl.endDefaults();
            composerImpl.startReplaceableGroup(-601754373);
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.EMPTY;
            if (remembered == empty)
            {
                // Created once and kept across recompositions, so the interactions already
                // gathered survive a recomposition.
                remembered = new SnapshotStateList<>();
                composerImpl.updateRememberedValue(remembered);
            }
            SnapshotStateList interactions = (SnapshotStateList)remembered;
            composerImpl.endReplaceableGroup(false);
            composerImpl.startReplaceableGroup(-601751085);
            int sourceChanged = (j & 0xe) == 4 ? 1 : 0;
            Object collector = composerImpl.rememberedValue();
            // A new collector is built when the source slot reads 4 (changed) or nothing has been
            // remembered yet.
            if (sourceChanged != 0 || collector == empty)
            {
                collector = new PositionSliderThumbCollector((androidx.compose.foundation.interaction.MutableInteractionSource) interactionsource, interactions);
                composerImpl.updateRememberedValue(collector);
            }
            Function2 function2 = (Function2)collector;
            composerImpl.endReplaceableGroup(false);
            // Keyed on the interaction source, so a different source starts the effect again with
            // the new collector.
            EffectsKt.LaunchedEffect(composerImpl, function2, interactionsource);
            androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.e_2.a;
            // l packs the width as float bits in its high 32 bits and the height in its low 32
            // bits; width 16f shows up as 0x41800000 in the upper half.
            int width = (int)(l >> 32);
            // The thumb is widened by a quarter of its width while any interaction is active.
            B.W_2.a(composerImpl, androidx.compose.foundation.a_2.b(androidx.compose.foundation.d_2.a(androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.e_2.i(modifier, Float.intBitsToFloat(width), Float.intBitsToFloat((int)(0xffffffffL & l))), interactions.isEmpty() ? 0 : Float.intBitsToFloat(width) / 4, 0.0F, 2), interactionsource), trackcolors.thumbColor, RoundedCornerShapeKt.getCircleShape()));
        }
        Modifier modifier1 = modifier;
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null)
        {
            // Captures the modifier actually in use: Modifier.Companion unless the body or the
            // defaults block was skipped.
            scope.block = new PositionSliderContent(interactionsource, modifier1, trackcolors, l, i);
        }
    }
}
