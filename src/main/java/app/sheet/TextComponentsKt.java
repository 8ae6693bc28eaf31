/*
 * Text composables for the option sheets. FlagIcon draws image resource 2131231737 tinted with
 * DorlafenBaseColors.flagTint. LabeledTextSection creates a layout node holding the text in the
 * option style and, when the boolean is true, a FlagIcon after it. TextSection draws text in the
 * header style with a remembered NoOpLambda passed to J0.n_2.b. Each one ends by storing a restart
 * object (IconOrInflateLambda, TextWithFlagContent, FeedbackLambda) built from its arguments.
 */
package app.sheet;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;

import app.storage.NoOpLambda;
import app.theme.ThemeLocalsKt;
import app.theme.DorlafenBaseColors;
import app.theme.DorlafenColors;
import app.theme.DorlafenTypography;

import kotlin.jvm.functions.Function1;
import Zb.Intrinsics;

public final class TextComponentsKt {
    public static final void FlagIcon(int i, Composer composer) {
        ComposerImpl composerImpl = composer.o(292524258);
        // The whole flag int is compared with 0. Any nonzero value runs the body, and only 0 with
        // s() true calls u().
        if (i != 0 || !composerImpl.s()) {
            O.b0_2.a(H0.c_2.a(2131231737, 0, composerImpl), null, null, DorlafenBaseColors.flagTint, composerImpl, 3120, 4);
        } else {
            composerImpl.u();
        }
        RecomposeScopeImpl recomposeScopeImplV = composerImpl.V();
        if (recomposeScopeImplV != null) {
            recomposeScopeImplV.d = new IconOrInflateLambda(i);
        }
    }

    public static final void LabeledTextSection(String str, boolean z, Modifier modifier, Composer composer, int i) {
        Intrinsics.f(str, "text");
        ComposerImpl composerImpl = composer.o(-1459471270);
        // All three slots are ORed onto i without first checking the caller's bits: str 4/2, z
        // 32/16, modifier 256/128.
        int i2 = i | (composerImpl.I(str) ? 4 : 2) | (composerImpl.c(z) ? 32 : 16) | (composerImpl.I(modifier) ? 256 : 128);
        // 147 versus 146 requires the "false" value in every slot and bit 0 clear before u() can
        // replace the body.
        if ((i2 & 147) != 146 || !composerImpl.s()) {
            Modifier modifierD = androidx.compose.foundation.layout.d_2.d(modifier, 16, 8);
            B.Q_2 rowMeasurePolicy = B.O_2.a(B.b_2.f, e0.a_2.a_3.k, composerImpl, 54);
            // The key hash and local map are read before the node is created or reused, because
            // both are written into it just after.
            int compoundKeyHash = composerImpl.P;
            S.C0_2 localMap = composerImpl.P();
            Modifier materializedModifier = e0.e_2.c(composerImpl, modifierD);
            D0.g_2.a_5.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = D0.g_2.a_2.b_4;
            composerImpl.r();
            // O selects between creating the node with K(nodeFactory) and calling z().
            if (composerImpl.O) {
                composerImpl.K(nodeFactory);
            } else {
                composerImpl.z();
            }
            D0.H0_2.j(composerImpl, D0.g_2.a_2.e, rowMeasurePolicy);
            D0.H0_2.j(composerImpl, D0.g_2.a_2.d_4, localMap);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = D0.g_2.a_2.f;
            // The key hash is written when O is true, or when the value read by f() differs from
            // compoundKeyHash.
            if (composerImpl.O || !Intrinsics.a(composerImpl.f(), compoundKeyHash)) {
                g2.v_2.a(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash);
            }
            D0.H0_2.j(composerImpl, D0.g_2.a_2.c_4, materializedModifier);
            androidx.compose.ui.text.TextStyle textStyle = DorlafenTypography.optionText.real;
            // i2 & 14 forwards only str's slot to the text call.
            O.U1_2.b(str, null, ((DorlafenColors) composerImpl.q(ThemeLocalsKt.colorsLocal)).controlsColor, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, i2 & 14, 1572864, 65530);
            composerImpl.J(-1117078349);
            // The flag is drawn only for z true, inside its own J/T(false) pair.
            if (z) {
                FlagIcon(0, composerImpl);
            }
            composerImpl.T(false);
            composerImpl.T(true);
        } else {
            composerImpl.u();
        }
        RecomposeScopeImpl recomposeScopeImplV = composerImpl.V();
        if (recomposeScopeImplV != null) {
            recomposeScopeImplV.d = new TextWithFlagContent(str, z, modifier, i);
        }
    }

    public static final void TextSection(String str, Modifier modifier, Composer composer, int i) {
        Modifier modifier2;
        Intrinsics.f(str, "text");
        ComposerImpl composerImpl = composer.o(1979158577);
        // 48 marks the modifier slot as settled without any check on it.
        int i2 = i | (composerImpl.I(str) ? 4 : 2) | 48;
        if ((i2 & 19) != 18 || !composerImpl.s()) {
            float horizontal = 16;
            float vertical = 8;
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierD = androidx.compose.foundation.layout.d_2.d(companion, horizontal, vertical);
            composerImpl.J(-1313827224);
            Object objF = composerImpl.f();
            // The NoOpLambda is created once, while the slot still holds Empty, and reused after
            // that.
            if (objF == Composer.Companion.Empty) {
                objF = new NoOpLambda();
                composerImpl.B(objF);
            }
            Function1 semanticsBlock = (Function1) objF;
            composerImpl.T(false);
            Modifier modifierB = J0.n_2.b(modifierD, false, semanticsBlock);
            androidx.compose.ui.text.TextStyle textStyle = DorlafenTypography.headerText.real;
            O.U1_2.b(str, modifierB, ((DorlafenColors) composerImpl.q(ThemeLocalsKt.colorsLocal)).controlsColor, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, i2 & 14, 1572864, 65528);
            // The restart object receives Modifier.Companion when the body ran, and the caller's
            // modifier when u() ran instead.
            modifier2 = companion;
        } else {
            composerImpl.u();
            modifier2 = modifier;
        }
        RecomposeScopeImpl recomposeScopeImplV = composerImpl.V();
        if (recomposeScopeImplV != null) {
            recomposeScopeImplV.d = new FeedbackLambda(str, modifier2, i);
        }
    }
}
