/*
 * Draws the next-video control and picks its form from the window width read through
 * ThemeLocalsKt.windowSizeLocal. NextVideoCard takes an alpha and interaction source from
 * rememberInteractionAlpha and derives a highlighted flag from that source. It then opens a row
 * and calls either NextVideoContent, a text row, or NextVideoCompact, the compact form, passing
 * the listener, both strings, alpha and highlighted. Each function packs per-argument change bits
 * into a dirty int. Each skips its body when the mask shows no change and composer.s() agrees. On
 * exit, each stores its own arguments in the d field of the scope from composer.V().
 */
package app.home.compose;

import app.stats.BorderModifiers;
import app.theme.ThemeLocalsKt;
import app.theme.DorlafenColors;
import app.theme.DorlafenTypography;

import java.util.Set;

public final class NextVideoOverlayKt {
    public static final void NextVideoCard(int changed, kotlin.jvm.functions.Function0 nextVideoClickListener, S.k_2 parentComposer, androidx.compose.ui.Modifier modifier) {
        Zb.n_2.f(nextVideoClickListener, "nextVideoClickListener");
        S.l_2 composer = parentComposer.o(1069269512);
        // The listener's bits sit in 0x6 (4 changed, 2 unchanged), and 0x30 is always set. An
        // unchanged listener gives 0x32, which masks to 18, so the body may be skipped; a changed
        // listener gives 0x34, which masks to 0x10, so the body runs.
        int dirty = (composer.k(nextVideoClickListener) ? 4 : 2) | changed | 0x30;
        androidx.compose.ui.Modifier resultModifier;
        if ((dirty & 0x13) == 18 && composer.s()) {
            composer.u();
            resultModifier = modifier;
        } else {
            kotlin.Pair alphaAnimation = alpha.InteractionAlphaKt.rememberInteractionAlpha("nextVideoAlphaAnim", composer, 6);
            A.m_2 interactionSource = (A.m_2) alphaAnimation.getFirst();
            float alpha = ((Number) alphaAnimation.getSecond()).floatValue();
            androidx.compose.runtime.State highlightedState = A.i_2.e(interactionSource, composer, 0);
            int windowWidth = ((R.c_2) composer.q(ThemeLocalsKt.windowSizeLocal)).a;
            Set<R.d_2> widthClasses = R.d_2.n;
            // Only a width of exactly 0 selects the compact branch; any other value gets the full
            // row.
            int compact = windowWidth == 0 ? 1 : 0;
            B.Q_2 rowMeasurePolicy = B.O_2.a(B.b_2.a, e0.a_2.a_3.j, composer, 0);
            int compositeKeyHash = composer.P;
            S.C0_2 localMap = composer.P();
            resultModifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier materialized = e0.e_2.c(composer, resultModifier);
            D0.g_2.a_5.getClass();
            kotlin.jvm.functions.Function0 nodeConstructor = D0.g_2.a_2.b_4;
            composer.r();
            if (composer.O) {
                composer.K(nodeConstructor);
            } else {
                composer.z();
            }
            D0.H0_2.j(composer, D0.g_2.a_2.e, rowMeasurePolicy);
            D0.H0_2.j(composer, D0.g_2.a_2.d_4, localMap);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = D0.g_2.a_2.f;
            if (composer.O || !Zb.n_2.a(composer.f(), compositeKeyHash)) {
                g2.v_2.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            D0.H0_2.j(composer, D0.g_2.a_2.c_4, materialized);
            String text = D.g_2.p(2132017892, composer);
            String clickLabel = D.g_2.p(2132017872, composer);
            // A compact window width gets the icon button instead of the full row.
            if (compact == 0) {
                composer.J(-1908534316);
                // Shifting moves the listener bits into NextVideoContent's onClick slot: 4 becomes
                // 0x20 and 2 becomes 0x10. Other slots stay 0, so the callee checks those
                // arguments itself.
                NextVideoContent(alpha, dirty << 3 & 0x70, interactionSource, composer, nextVideoClickListener, null, clickLabel,
                        text, (Boolean) highlightedState.getValue());
                composer.T(false);
            } else {
                composer.J(-1908189348);
                // NextVideoCompact keeps onClick in the lowest slot, so the listener bits pass
                // unshifted and the mask drops the forced 0x30.
                NextVideoCompact(alpha, dirty & 0xe, interactionSource, composer, nextVideoClickListener, null, clickLabel,
                        text, (Boolean) highlightedState.getValue());
                composer.T(false);
            }
            O.U_2.b(D0.L_2.c(androidx.compose.foundation.layout.e_2.c(resultModifier, 24), alpha), 0.0F,
                    ((DorlafenColors) composer.q(ThemeLocalsKt.colorsLocal)).controlsColor, composer, 0);
            composer.T(true);
        }
        // resultModifier is the caller's modifier after a skip and Modifier.Companion after a full
        // run; ChipSheetContent stores it with the original changed flags.
        S.I0_2 scope = composer.V();
        if (scope != null) {
            scope.d = new ChipSheetContent(changed, nextVideoClickListener, resultModifier);
        }
    }

    public static final void NextVideoContent(float alpha, int changed, A.m_2 interactionSource, S.k_2 parentComposer,
            kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, String clickLabel, String text, boolean highlighted) {
        S.l_2 composer = parentComposer.o(-1207185771);
        // The slots are interactionSource 0x6, onClick 0x30, clickLabel 0x180, highlighted 0xc00,
        // alpha 0x6000 and text 0x30000, with 0x180000 forced on. A slot already set in changed is
        // not checked again.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.I(interactionSource) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.k(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.I(clickLabel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.c(highlighted) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(alpha) ? 16384 : 8192;
        }
        int dirtyAll = ((0x30000 & changed) == 0 ? dirty | (composer.I(text) ? 131072 : 65536) : dirty) | 0x180000;
        androidx.compose.ui.Modifier resultModifier;
        // 599186 is 0x92492, the low bit of each pair. With all six arguments unchanged, the sum
        // 2|16|128|1024|8192|65536|0x180000 masks to exactly that, so only then can the body skip.
        // A changed onClick gives 32, clears 0x10 and forces a run.
        if ((0x92493 & dirtyAll) == 599186 && composer.s()) {
            composer.u();
            resultModifier = modifier;
        } else {
            float padding = 8;
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The chain applies the 8 padding value, then androidx.compose.foundation.b_2.b with
            // interactionSource, clickLabel and onClick, then BorderModifiers.withBorder driven by
            // highlighted, then 24 and alpha.
            androidx.compose.ui.Modifier cardModifier = D0.L_2.c(androidx.compose.foundation.layout.e_2.c(BorderModifiers.withBorder(
                    androidx.compose.foundation.b_2.b(androidx.compose.foundation.layout.d_2.f(companion,
                            0.0F, 0.0F, padding, 0.0F, 11), interactionSource,
                            (androidx.compose.foundation.Indication) composer.q(androidx.compose.foundation.e_2.a_5), false, clickLabel,
                            new J0.i_2(0), onClick, 4),
                    highlighted, app.canvas.w0_2.a), 24), alpha);
            composer.J(818081967);
            Object rememberedSemantics = composer.f();
            // The block has no inputs, so it is built once when the slot holds the sentinel and
            // then reused.
            if (rememberedSemantics == S.k_2.a_2.a) {
                rememberedSemantics = new PluginConfigurer(0);
                composer.B(rememberedSemantics);
            }
            kotlin.jvm.functions.Function1 semanticsBlock = (kotlin.jvm.functions.Function1) rememberedSemantics;
            composer.T(false);
            androidx.compose.ui.Modifier rowModifier = J0.n_2.b(cardModifier, true, semanticsBlock);
            androidx.compose.ui.Alignment.Vertical top = e0.a_2.a_3.k;
            B.Q_2 rowMeasurePolicy = B.O_2.a(B.b_2.a, top, composer, 48);
            int compositeKeyHash = composer.P;
            S.C0_2 localMap = composer.P();
            androidx.compose.ui.Modifier materialized = e0.e_2.c(composer, rowModifier);
            D0.g_2.a_5.getClass();
            kotlin.jvm.functions.Function0 nodeConstructor = D0.g_2.a_2.b_4;
            composer.r();
            if (composer.O) {
                composer.K(nodeConstructor);
            } else {
                composer.z();
            }
            D0.H0_2.j(composer, D0.g_2.a_2.e, rowMeasurePolicy);
            D0.H0_2.j(composer, D0.g_2.a_2.d_4, localMap);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = D0.g_2.a_2.f;
            if (composer.O || !Zb.n_2.a(composer.f(), compositeKeyHash)) {
                g2.v_2.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            D0.H0_2.j(composer, D0.g_2.a_2.c_4, materialized);
            androidx.compose.ui.Modifier textModifier = androidx.compose.foundation.layout.d_2.f(companion, padding, 0.0F, 0.0F, 0.0F, 14);
            androidx.compose.ui.text.TextStyle textStyle = DorlafenTypography.titleSmall.real;
            androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = ThemeLocalsKt.colorsLocal;
            // Text's bits shift from 0x30000 down to 0x6; an unchanged 65536 becomes 2, and 0x30
            // covers textModifier.
            O.U1_2.b(text, textModifier, ((DorlafenColors) composer.q(colorsLocal)).controlsColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                    textStyle, composer, dirtyAll >> 15 & 0xe | 0x30, 0, 65528);
            O.b0_2.a(H0.c_2.a(2131231745, 0, composer), null, null, ((DorlafenColors) composer.q(colorsLocal)).controlsColor,
                    composer, 48, 4);
            composer.T(true);
            resultModifier = companion;
        }
        S.I0_2 scope = composer.V();
        if (scope != null) {
            scope.d = new ButtonContent(alpha, changed, interactionSource, onClick, resultModifier, clickLabel, text, highlighted);
        }
    }

    public static final void NextVideoCompact(float alpha, int changed, A.m_2 interactionSource, S.k_2 parentComposer,
            kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, String clickLabel, String text, boolean highlighted) {
        S.l_2 composer = parentComposer.o(-283453858);
        // The packing order here differs from NextVideoContent: onClick 0x6, alpha 0x30,
        // highlighted 0x180, clickLabel 0xc00, interactionSource 0x6000, text 0x30000. The skip
        // test is the same.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.k(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(alpha) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.c(highlighted) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.I(clickLabel) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.I(interactionSource) ? 16384 : 8192;
        }
        int dirtyAll = ((changed & 0x30000) == 0 ? dirty | (composer.I(text) ? 131072 : 65536) : dirty) | 0x180000;
        androidx.compose.ui.Modifier resultModifier;
        if ((0x92493 & dirtyAll) == 599186 && composer.s()) {
            composer.u();
            resultModifier = modifier;
        } else {
            float size = 24;
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier buttonModifier = BorderModifiers.withBorder(
                    D0.L_2.c(androidx.compose.foundation.layout.e_2.c(companion, size), alpha), highlighted, H.g_2.a);
            composer.J(-2052187735);
            int onClickFlags = dirtyAll & 0xe;
            // The block captures clickLabel and onClick, so it is rebuilt when clickLabel's slot
            // reads 2048 or onClick's reads 4. Bits 1024 and 2 keep the stored block.
            int invalid = ((dirtyAll & 0x1c00) == 2048 ? 1 : 0) | (onClickFlags != 4 ? 0 : 1);
            Object rememberedSemantics = composer.f();
            if (invalid != 0 || rememberedSemantics == S.k_2.a_2.a) {
                rememberedSemantics = new NavOptionsAction(clickLabel, 0, onClick);
                composer.B(rememberedSemantics);
            }
            kotlin.jvm.functions.Function1 semanticsBlock = (kotlin.jvm.functions.Function1) rememberedSemantics;
            composer.T(false);
            // onClick's bits (0xe) and interactionSource's (0xe000) pass on at their current
            // positions, plus 0x30000; the text reaches the call through IconTextContent.
            O.a0_2.a(onClick, J0.n_2.b(buttonModifier, false, semanticsBlock), false, null, interactionSource,
                    a0.b_2.c(463931, new IconTextContent(text), composer), composer,
                    0x30000 | onClickFlags | dirtyAll & 0xe000, 12);
            resultModifier = companion;
        }
        S.I0_2 scope = composer.V();
        if (scope != null) {
            // ButtonSheetContent receives the original changed flags, not dirtyAll, along with
            // resultModifier.
            scope.d = new ButtonSheetContent(alpha, changed, interactionSource, onClick, resultModifier, clickLabel, text, highlighted);
        }
    }
}
