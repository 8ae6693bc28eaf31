/*
 * Three composables build parts of the title controls. PaddedTitleBox draws a drawable icon inside
 * a box that gets interactionSize and a shape derived from the icon size. TitleSection picks
 * control and icon sizes from the window size class, remembers a focus requester and a semantics
 * lambda, lays out PlayPauseContent through an inline ConstraintLayout, and runs a focus effect
 * tied to modifierHolder. AnimatedTitleContainer wraps PlayPauseText in a control that receives
 * onClick, a highlight and an alpha from rememberInteractionAlpha. Each composable stores a
 * renderer in its scope so the call can be repeated.
 */
package app.player.controls;

import D0.H0_2;

import E0.k0_2;

import O.n1_2;
import O.o1_2;

import S.C0_2;
import S.I0_2;
import androidx.compose.runtime.MutableState;
import S.r0_2;
import S.y1_2;

import java.util.Set;

public final class TitleLayoutKt {
    /**
     * fraction is used twice: halved for the shape, and whole as the icon's size argument before
     * paddingStart is passed to D0.L_2.c.
     */
    public static final void PaddedTitleBox(int imageDrawable, float fraction, A.m_2 interactionSize, float paddingStart, androidx.compose.ui.Modifier modifier, S.k_2 _composer, int _changed) {
        S.l_2 composer = _composer.o(120491328);
        // 0x6000 is always ORed in for modifier, so the 8192 bit the skip test needs is always
        // present. Skipping then needs the four pairs at 2, 16, 128 and 1024 with bit 0 clear:
        // 2|16|128|1024|8192 = 9362.
        int changed = _changed | (composer.h(imageDrawable) ? 4 : 2) | (composer.g(fraction) ? 32 : 16) | (composer.I(interactionSize) ? 256 : 128) | (composer.g(paddingStart) ? 2048 : 1024)
                | 0x6000;
        androidx.compose.ui.Modifier usedModifier;
        if ((changed & 0x2493) == 9362 && composer.s()) {
            composer.u();
            usedModifier = modifier;
        } else {
            // An unbounded ripple whose radius is half the icon size. For example, size 48 gives 24.
            o1_2 shape = n1_2.b(4, fraction / 2);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The box modifier starts from Modifier.Companion, not from the modifier argument, so
            // the box gets only interactionSize and shape.
            androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.e_2.a(companion, interactionSize, shape);
            B0.L_2 measurePolicy = B.g_2.e(e0.a_2.a_3.e, false);
            int compositeKeyHash = composer.P;
            C0_2 localMap = composer.P();
            androidx.compose.ui.Modifier materializedModifier = e0.e_2.c(composer, boxModifier);
            D0.g_2.a_5.getClass();
            kotlin.jvm.functions.Function0 nodeConstructor = D0.g_2.a_2.b_4;
            composer.r();
            if (composer.O) {
                composer.K(nodeConstructor);
            } else {
                composer.z();
            }
            H0_2.j(composer, D0.g_2.a_2.e, measurePolicy);
            H0_2.j(composer, D0.g_2.a_2.d_4, localMap);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = D0.g_2.a_2.f;
            if (composer.O || !Zb.n_2.a(composer.f(), compositeKeyHash)) {
                g2.v_2.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            H0_2.j(composer, D0.g_2.a_2.c_4, materializedModifier);
            androidx.compose.ui.Modifier iconModifier = D0.L_2.c(androidx.compose.foundation.layout.e_2.h(companion, fraction), paddingStart);
            // changed & 0xe passes only imageDrawable's flag pair on to H0.c_2.a.
            O.b0_2.a(H0.c_2.a(imageDrawable, changed & 0xe, composer), null, iconModifier, app.canvas.U_2.g, composer, 3120, 0);
            composer.T(true);
            usedModifier = companion;
        }
        // After a full pass the stored ProgressRenderer receives Modifier.Companion; only a
        // skipped pass hands on the caller's modifier.
        I0_2 scope = composer.V();
        if (scope != null) {
            scope.d = new ProgressRenderer(imageDrawable, fraction, interactionSize, paddingStart, usedModifier, _changed);
        }
    }

    public static final void TitleSection(boolean isSkipIntroVisible, boolean shouldShowLiveBadge, boolean isPaused, boolean isLive, androidx.compose.ui.Modifier modifier, androidx.compose.foundation.interaction.MutableInteractionSource modifierHolder, S.k_2 _composer, int _changed) {
        S.l_2 composer = _composer.o(470765508);
        int changed;
        // Each of the six arguments gets its pair only when _changed leaves that slot empty: 4/2,
        // 32/16, 256/128, 2048/1024, 16384/8192 and 131072/65536.
        if ((_changed & 6) == 0) {
            changed = (composer.c(isSkipIntroVisible) ? 4 : 2) | _changed;
        } else {
            changed = _changed;
        }
        if ((_changed & 0x30) == 0) {
            changed |= composer.c(shouldShowLiveBadge) ? 32 : 16;
        }
        if ((_changed & 0x180) == 0) {
            changed |= composer.c(isPaused) ? 256 : 128;
        }
        if ((_changed & 0xc00) == 0) {
            changed |= composer.c(isLive) ? 2048 : 1024;
        }
        if ((_changed & 0x6000) == 0) {
            changed |= composer.I(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & _changed) == 0) {
            changed |= composer.I(modifierHolder) ? 131072 : 65536;
        }
        // Skipping needs every pair at its lower bit and bit 0 clear: 2+16+128+1024+8192+65536 =
        // 74898.
        if ((0x12493 & changed) == 74898 && composer.s()) {
            composer.u();
        } else {
            // Sizes depend on the current window size class.
            R.c_2 windowSizeClass = (R.c_2) composer.q(app.theme.ThemeLocalsKt.windowSizeLocal);
            int widthSizeClass = windowSizeClass.a;
            int heightSizeClass = windowSizeClass.b;
            float smallControlSize = R.d_2.c(widthSizeClass, 0) > 0 ? (float) 48 : 32;
            float controlSize;
            // controlSize is 80 when the width test against 2 is non-negative. Otherwise it is 60
            // only when heightSizeClass compares above 0 through R.b_2.a_2.a and the width test
            // against 0 is positive, and 48 in every other case.
            if (R.d_2.c(widthSizeClass, 2) >= 0) {
                controlSize = 80;
            } else {
                Set<R.b_2> heightClasses = R.b_2.n;
                controlSize = Float.compare(R.b_2.a_2.a(heightSizeClass), R.b_2.a_2.a(0)) > 0 && R.d_2.c(widthSizeClass, 0) > 0 ? (float) 60 : 48;
            }
            Set<R.b_2> heightClasses = R.b_2.n;
            // iconSize is 48 when either of controlSize's two larger-size conditions holds and 26
            // otherwise, so the icon is small exactly when controlSize is 48.
            float iconSize = Float.compare(R.b_2.a_2.a(heightSizeClass), R.b_2.a_2.a(0)) > 0 && R.d_2.c(widthSizeClass, 0) > 0 || R.d_2.c(widthSizeClass, 2) >= 0
                    ? (float) 48 : 26;
            // The focus requester is created once, on the pass where the slot holds S.k_2.a_2.a.
            // The same instance is shared by PlayPauseContent and the focus effect.
            composer.J(-863995641);
            Object focusRequesterValue = composer.f();
            Object empty = S.k_2.a_2.a;
            if (focusRequesterValue == empty) {
                focusRequesterValue = new j0.z_2();
                composer.B(focusRequesterValue);
            }
            j0.z_2 focusRequester = (j0.z_2) focusRequesterValue;
            composer.T(false);
            composer.J(-863992315);
            Object semanticsValue = composer.f();
            if (semanticsValue == empty) {
                semanticsValue = new app.home.compose.TimelineSemanticsLambda(0);
                composer.B(semanticsValue);
            }
            kotlin.jvm.functions.Function1 semanticsProperties = (kotlin.jvm.functions.Function1) semanticsValue;
            composer.T(false);
            // PlayPauseContent receives every flag and size computed here, along with
            // focusRequester and modifierHolder. The sizes are recomputed on each pass, not
            // remembered.
            androidx.compose.ui.Modifier semanticsModifier = J0.n_2.b(modifier, false, semanticsProperties);
            // The inline ConstraintLayout (measurer, scope, constraint set, measure policy) is the library's.
            c1.InlineConstraintLayout.a(semanticsModifier, (constraintScope, contentTracker, onHelpersChanged) -> new PlayPauseContent(contentTracker, constraintScope, onHelpersChanged, isSkipIntroVisible, focusRequester, modifierHolder, shouldShowLiveBadge, iconSize, isPaused, isLive, controlSize, smallControlSize), composer, 0);
            composer.J(-863853715);
            // The effect is rebuilt when modifierHolder's pair, read through 0x70000, equals
            // 131072, or when the slot is still empty. A changed modifierHolder therefore gets a
            // new effect that still uses the remembered focusRequester.
            int interactionSourceChanged = (changed & 0x70000) != 131072 ? 0 : 1;
            Object effectValue = composer.f();
            if (interactionSourceChanged != 0 || effectValue == empty) {
                effectValue = new TitleSectionFocusEffect(modifierHolder, focusRequester, null);
                composer.B(effectValue);
            }
            kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) effectValue;
            composer.T(false);
            S.T_2.d(composer, effect, modifierHolder);
        }
        // The stored SkipIntroRenderer keeps the original _changed, not the computed flags.
        I0_2 scope = composer.V();
        if (scope != null) {
            scope.d = new SkipIntroRenderer(isSkipIntroVisible, shouldShowLiveBadge, isPaused, isLive, modifier, modifierHolder, _changed);
        }
    }

    /**
     * width and height are summed for the control's size argument, so 40 and 8 give 48, while
     * PlayPauseText receives width alone.
     */
    public static final void AnimatedTitleContainer(int imageDrawable, int buttonTitle, float width, float height, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, S.k_2 _composer, int _changed) {
        S.l_2 composer = _composer.o(-532277465);
        // height gets no pair of its own and modifier always gets 0x30000, so the skip test
        // against 74898 also needs 1024 in _changed for height.
        int changed = _changed | (composer.h(imageDrawable) ? 4 : 2) | (composer.h(buttonTitle) ? 32 : 16) | (composer.g(width) ? 256 : 128) | (composer.k(onClick) ? 16384 : 8192)
                | 0x30000;
        androidx.compose.ui.Modifier usedModifier;
        if ((0x12493 & changed) == 74898 && composer.s()) {
            composer.u();
            usedModifier = modifier;
        } else {
            // The pair holds the interaction source, which is used both for the visible state and
            // for the control, and the alpha that is handed to PlayPauseText.
            kotlin.Pair smallControlAlphaAnim = alpha.InteractionAlphaKt.rememberInteractionAlpha("smallControlAlphaAnim", composer, 6);
            A.m_2 interactionSource = (A.m_2) smallControlAlphaAnim.getFirst();
            float alpha = ((Number) smallControlAlphaAnim.getSecond()).floatValue();
            boolean visible = (Boolean) A.i_2.e(interactionSource, composer, 0).getValue();
            androidx.compose.foundation.shape.RoundedCornerShape shape = H.g_2.a;
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // changed >> 12 & 0xe moves onClick's pair down to the lowest slot, for example 16384
            // >> 12 = 4, and 0x30000 is then ORed in.
            O.a0_2.a(onClick, androidx.compose.foundation.layout.e_2.h(highlight.HighlightKt.highlight(companion, visible, shape), width + height), false, null,
                    interactionSource, a0.b_2.c(110145322, new PlayPauseText(alpha, width, imageDrawable, buttonTitle), composer), composer, changed >> 12 & 0xe | 0x30000, 12);
            usedModifier = companion;
        }
        // As in PaddedTitleBox, GridRenderer gets Modifier.Companion after a full pass and the
        // caller's modifier only after a skip.
        I0_2 scope = composer.V();
        if (scope != null) {
            scope.d = new GridRenderer(imageDrawable, buttonTitle, width, height, onClick, usedModifier, _changed);
        }
    }
}
