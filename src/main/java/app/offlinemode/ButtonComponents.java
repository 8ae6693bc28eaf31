/*
 * Builds a Box layout node holding an elevated card, driving the Compose restart-group protocol by
 * hand. ButtonSection creates the box and calls ButtonCard. ButtonCard passes six elevations and
 * an ElevatedCardLambda to C_2.b, and ElevatedCardLambda lays out the card's column. Each function
 * stores a restart lambda in its scope (ClickableButtonLambda, ButtonRowLambda) that calls it
 * again with the stored arguments. The click handler passes unchanged from ButtonSection through
 * ButtonCard into ElevatedCardLambda.
 */
package app.offlinemode;

import B0.L_2;

import D0.H0_2;

import kotlin.Unit;

import O.C_2;
import O.y_2;

import S.C0_2;
import S.Composer;
import S.ComposerImpl;
import S.I0_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import g2.v_2;

public final class ButtonComponents {
    /**
     * Bit 0 of i2 set means the caller omitted onButtonClick, and a remembered B8.ActionLambda(1)
     * takes its place; i carries the caller's change flags.
     */
    public static final void ButtonSection(Function0<Unit> onButtonClick, Composer composer, int i, int i2) {
        ComposerImpl composerImpl = composer.startRestartGroup(1728326628);
        int i4 = i2 & 1;
        int i3;
        // A defaulted parameter gets bits 6, so the skip check treats it as unchanged. Otherwise k
        // reports whether the lambda differs from the last pass: with i=0, an unchanged lambda
        // gives i3=2 and a changed one gives 4.
        if (i4 != 0) {
            i3 = i | 6;
        } else {
            i3 = (composerImpl.k(onButtonClick) ? 4 : 2) | i;
        }
        // The group is skipped only when bit 1 is set and bit 0 is clear. So i3=2 or 6 qualifies,
        // but 4 (a changed handler) always recomposes.
        if ((i3 & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (i4 != 0) {
                // The default is remembered once, so every pass hands ButtonCard the same instance
                // and its change check stays stable.
                Object rememberedClick = composerImpl.rememberedValue();
                if (rememberedClick == Composer.Companion.Empty) {
                    rememberedClick = new B8.ActionLambda(1);
                    composerImpl.updateRememberedValue(rememberedClick);
                }
                onButtonClick = (Function0) rememberedClick;
            }
            // Box layout node wrapping the card
            androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.e_2.c, 32);
            L_2 boxMeasurePolicy = B.g_2.e(e0.a_2.a_3.e, false);
            int i5 = composerImpl.compoundKeyHash;
            C0_2 currentCompositionLocalMap = composerImpl.P();
            androidx.compose.ui.Modifier materializedModifier = e0.e_2.c(composerImpl, boxModifier);
            D0.g_2.a_5.getClass();
            kotlin.jvm.functions.Function0 factory = D0.g_2.a_2.b_4;
            // The node opened here is closed by T(true) below. While inserting, the node is
            // created from factory; otherwise the existing node is reused before its properties
            // are set.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            H0_2.j(composerImpl, D0.g_2.a_2.e, boxMeasurePolicy);
            H0_2.j(composerImpl, D0.g_2.a_2.d_4, currentCompositionLocalMap);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = D0.g_2.a_2.f;
            // The composite key hash is written only on insertion or when the remembered value
            // differs, not on every pass.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), i5)) {
                v_2.a(i5, composerImpl, i5, setCompositeKeyHash);
            }
            H0_2.j(composerImpl, D0.g_2.a_2.c_4, materializedModifier);
            // i3 & 14 forwards only onButtonClick's change bits, and 48 marks the modifier as
            // static so ButtonCard does not compare it.
            ButtonCard(i3 & 14 | 48, composerImpl, onButtonClick, androidx.compose.foundation.layout.d_2.c(androidx.compose.ui.Modifier.Companion, 16));
            composerImpl.T(true);
        }
        // The scope is null when nothing can restart this group. Otherwise a restart runs
        // ButtonSection again with the same click handler and default mask.
        I0_2 scope = composerImpl.V();
        if (scope != null) {
            scope.d = new ClickableButtonLambda(i, i2, onButtonClick);
        }
    }

    /**
     * defaultsInvalidate holds change flags: bits 1-3 for onButtonClick and bits 4-6 for modifier.
     * A null onButtonClick throws before any composition work.
     */
    public static final void ButtonCard(int defaultsInvalidate, Composer composer, Function0 onButtonClick, androidx.compose.ui.Modifier modifier) {
        Intrinsics.checkNotNullParameter(onButtonClick, "onButtonClick");
        ComposerImpl composerImpl = composer.startRestartGroup(805462638);
        int changed;
        if ((defaultsInvalidate & 6) == 0) {
            changed = (composerImpl.k(onButtonClick) ? 4 : 2) | defaultsInvalidate;
        } else {
            changed = defaultsInvalidate;
        }
        // Missing flag groups are filled from k and I. Mask 19 tests bit 0 and both "same" bits:
        // from ButtonSection with i3=2 the flags are 50, and 50 & 19 = 18, so the card may be
        // skipped.
        if ((((defaultsInvalidate & 48) == 0 ? changed | (composerImpl.I(modifier) ? 32 : 16) : changed) & 19) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // 0x3e & 1 is 0, so the default elevation is always 16; the other five come from Q.j
            // fields.
            float defaultElevation = (0x3e & 1) != 0 ? Q.j.a : 16;
            float pressedElevation = Q.j.f;
            float focusedElevation = Q.j.d;
            float hoveredElevation = Q.j.e;
            float draggedElevation = Q.j.c;
            float disabledElevation = Q.j.b;
            C_2.b(null, null, null, new y_2(defaultElevation, pressedElevation, focusedElevation, hoveredElevation, draggedElevation, disabledElevation), a0.b_2.c(-1795111127, new ElevatedCardLambda(modifier, onButtonClick), composerImpl), composerImpl, 24576);
        }
        // On restart, ButtonRowLambda calls ButtonCard with the stored flags, click handler and
        // modifier.
        I0_2 scope = composerImpl.V();
        if (scope != null) {
            scope.d = new ButtonRowLambda(defaultsInvalidate, onButtonClick, modifier);
        }
    }
}
