/*
 * Declares three static composition locals with factory defaults and two composables that set up
 * the app theme. ThemedPage takes a window size from the nearest Activity in the context chain, or
 * from windowSizeLocal when there is none, and delegates to ThemedPageWithWindow.
 * ThemedPageWithWindow builds a font family from four font resources, a colour scheme carrying the
 * theme's primary and secondary colours, and a typography whose title styles take their colour
 * from colorsLocal. It passes these to d0_2.a with a ThemedContentSlot as content. Each function
 * stores an object built from its arguments in the d field of the scope returned by V().
 */
package app.theme;

import B.g0_2;

import D0.v_2;

import Ed.n0_2;

import L0.B_2;

import O.I_2;
import O.J_2;
import O.c2_2;
import O.d0_2;
import O.d2_2;

import P0.C_2;
import P0.M_2;
import P0.u_2;

import S.I0_2;
import androidx.compose.runtime.ProvidableCompositionLocal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.canvas.U_2;

public final class ThemeLocalsKt {
    public static final androidx.compose.runtime.ProvidableCompositionLocal windowSizeLocal;
    public static final androidx.compose.runtime.ProvidableCompositionLocal colorsLocal;
    public static final androidx.compose.runtime.ProvidableCompositionLocal defaultLocal;

    static {
        // Each default comes from a factory object: ColorStopsFactory for the window size,
        // DorlafenColorsFactory for the colours and ProgressFactory for the padding value. Because
        // these locals are static, providing a new value recomposes the whole provided content
        // instead of tracking individual readers.
        ColorStopsFactory windowSizeDefault = new ColorStopsFactory();
        windowSizeLocal = new androidx.compose.runtime.StaticProvidableCompositionLocal<>(windowSizeDefault);
        DorlafenColorsFactory colorsDefault = new DorlafenColorsFactory();
        colorsLocal = new androidx.compose.runtime.StaticProvidableCompositionLocal<>(colorsDefault);
        ProgressFactory paddingDefault = new ProgressFactory();
        defaultLocal = new androidx.compose.runtime.StaticProvidableCompositionLocal<>(paddingDefault);
    }

    /**
     * When bit 0 of changed is clear or composerImpl.a0() is true, the windowSize argument is
     * replaced by the size derived below; otherwise the passed value is kept.
     */
    public static final void ThemedPage(DorlafenTheme colors, R.c_2 windowSize, a0.a_2 content, S.k_2 composer, int changed) {
        S.l_2 composerImpl = composer.o(1988387543);
        int dirty;
        // colors adds 4 when I(colors) is true and 2 otherwise, windowSize always adds 0x10, and
        // content adds 256 or 128 depending on k(content). Slots the caller already filled in
        // changed are kept instead of being checked again.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.I(colors) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= 0x10;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.k(content) ? 256 : 128;
        }
        // For example, with changed 0 and both checks false, dirty is 2 | 0x10 | 128 = 146, and
        // 146 & 0x93 is 146, so the body may be bypassed when s() is true. A 4 or 256 bit rules
        // this out.
        if ((dirty & 0x93) == 146 && composerImpl.s()) {
            composerImpl.u();
        } else {
            composerImpl.p0();
            if ((changed & 1) == 0 || composerImpl.a0()) {
                composerImpl.J(-811553108);
                Context context = (Context) composerImpl.q(AndroidCompositionLocals_androidKt.getLocalContext());
                R.c_2 activitySize;
                Activity activity;
                // Unwraps the context until an activity is found
                while (true) {
                    boolean isWrapper = context instanceof ContextWrapper;
                    activitySize = null;
                    if (!isWrapper) {
                        activity = null;
                        break;
                    }
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                }
                composerImpl.J(1715491159);
                // Without an activity, or when R.a_2.a returns null, the size falls back to
                // whatever windowSizeLocal currently holds: the ColorStopsFactory default unless
                // an enclosing provider set one.
                if (activity != null) {
                    activitySize = R.a_2.a(activity, composerImpl);
                }
                composerImpl.A();
                if (activitySize == null) {
                    windowSize = (R.c_2) composerImpl.q(windowSizeLocal);
                } else {
                    windowSize = activitySize;
                }
                composerImpl.A();
            } else {
                composerImpl.u();
            }
            // Clearing 0x70 removes any windowSize bits, since windowSize may have been replaced.
            // The call forwards the 0xe bits unchanged, sets 0x180, and shifts content's 0x380
            // bits up by six into 0xe000.
            int dirtyNoLocal = dirty & ~0x70;
            R.c_2 resolvedSize = windowSize;
            composerImpl.U();
            ThemedPageWithWindow(colors, resolvedSize, 0.0F, content, composerImpl,
                    dirtyNoLocal & 0xe | 0x180 | dirtyNoLocal << 6 & 0xe000);
            windowSize = resolvedSize;
        }
        // V() can return null; otherwise the scope's d field gets a DorlafenColorsContent holding
        // colors, the windowSize in effect and the original changed.
        I0_2 scopeUpdate = composerImpl.V();
        if (scopeUpdate != null) {
            scopeUpdate.d = new DorlafenColorsContent(colors, windowSize, content, changed);
        }
    }

    public static final void ThemedPageWithWindow(DorlafenTheme theme, R.c_2 windowSize, float contentPadding, a0.a_2 content, S.k_2 composer, int changed) {
        S.l_2 composerImpl = composer.o(-1579673529);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.I(theme) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.I(windowSize) ? 32 : 16;
        }
        // The third slot is tested with c(true) and 0xc00 is always set. The skip test needs
        // (dirty & 0x2493) == 9362, which means the bits 2, 0x10, 0x80, 0x400 and 0x2000 are set
        // and bit 0 is clear.
        int dirtyWithPadding = ((changed & 0x180) == 0 ? dirty | (composerImpl.c(true) ? 256 : 128) : dirty) | 0xc00;
        if ((((changed & 0x6000) == 0 ? dirtyWithPadding | (composerImpl.k(content) ? 16384 : 8192) : dirtyWithPadding) & 0x2493) == 9362
                && composerImpl.s()) {
            composerImpl.u();
        } else {
            composerImpl.p0();
            // ThemedPage never sets bit 0 in the flags it passes, so when called from there
            // contentPadding always becomes 1.0F and the 0.0F argument has no effect.
            if ((changed & 1) != 0 && !composerImpl.a0()) {
                composerImpl.u();
            } else {
                contentPadding = 1.0F;
            }
            composerImpl.U();
            C_2 fontSpec = C_2.r;
            // Four font entries are built from resource ids with C_2.r, s, t and u; the s and t
            // entries share the same resource id.
            M_2 fontConfig = n0_2.b(2131296266, fontSpec, 12);
            M_2 fontConfig2 = n0_2.b(2131296270, C_2.s, 12);
            C_2 fontSpec4 = C_2.t;
            M_2 fontConfig3 = n0_2.b(2131296270, fontSpec4, 12);
            C_2 fontSpec2 = C_2.u;
            u_2 fontSet = v_2.a(fontConfig, fontConfig2, fontConfig3, n0_2.b(2131296259, fontSpec2, 12));
            SchemeColors scheme = theme.scheme;
            composerImpl.J(690608118);
            // J_2.c is called with twelve 0L values and -1; the copy below replaces only fields a
            // and o of its result.
            I_2 baseScheme = J_2.c(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1);
            // Base color scheme with the theme's two colors filled in
            I_2 colorScheme = new I_2(scheme.primary.color, baseScheme.b, baseScheme.c, baseScheme.d, baseScheme.e,
                    baseScheme.f, baseScheme.g, baseScheme.h, baseScheme.i, baseScheme.j, baseScheme.k, baseScheme.l,
                    baseScheme.m, baseScheme.n, scheme.secondary.color, baseScheme.p, baseScheme.q, baseScheme.r,
                    baseScheme.s, baseScheme.t, baseScheme.u, baseScheme.v, baseScheme.w, baseScheme.x, baseScheme.y,
                    baseScheme.z, baseScheme.A, baseScheme.B, baseScheme.C, baseScheme.D, baseScheme.E, baseScheme.F,
                    baseScheme.G, baseScheme.H, baseScheme.I, baseScheme.J);
            composerImpl.T(false);
            androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = d2_2.a_5;
            // The three styles based on typography fields l, k and j get the colour U_2.g and
            // sizes 12, 14 and 16 through g0_2.i. The third passes null where the others pass
            // fontSpec.
            androidx.compose.ui.text.TextStyle labelBase = ((c2_2) composerImpl.q(typographyLocal)).l;
            long size12 = g0_2.i(12);
            long defaultColor = U_2.g;
            B_2 smallStyle = B_2.a(labelBase, defaultColor, size12, fontSpec, fontSet, 0L, 0L, null, null, 16777176);
            B_2 mediumStyle = B_2.a(((c2_2) composerImpl.q(typographyLocal)).k, defaultColor, g0_2.i(14), fontSpec,
                    fontSet, 0L, 0L, null, null, 16777176);
            B_2 largeStyle = B_2.a(((c2_2) composerImpl.q(typographyLocal)).j, defaultColor, g0_2.i(16), null,
                    fontSet, 0L, 0L, null, null, 16777180);
            long bodySize = g0_2.i(14);
            long bodyLineHeight = g0_2.i(18);
            // Both body styles are built new instead of copied from the typography local. They
            // share size 14 and line height 18 and differ only in fontSpec versus fontSpec2.
            B_2 bodyStyle = new B_2(0L, bodySize, fontSpec, fontSet, bodyLineHeight, null, 16646105);
            long bodyStrongSize = g0_2.i(14);
            long bodyStrongLineHeight = g0_2.i(18);
            B_2 bodyStrongStyle = new B_2(0L, bodyStrongSize, fontSpec2, fontSet, bodyStrongLineHeight, null, 16646105);
            androidx.compose.ui.text.TextStyle titleSmallBase = ((c2_2) composerImpl.q(typographyLocal)).i;
            long titleSmallSize = g0_2.i(14);
            // Each title style reads controlsColor from colorsLocal at this level. That value
            // comes from an enclosing provider or from DorlafenColorsFactory, because the value
            // ThemedContentSlot provides applies only to the content nested inside it.
            composerImpl.J(534355949);
            long titleSmallColor = ((DorlafenColors) composerImpl.q(colorsLocal)).controlsColor;
            composerImpl.T(false);
            B_2 titleSmallStyle = B_2.a(titleSmallBase, titleSmallColor, titleSmallSize, fontSpec4, fontSet, 0L, 0L,
                    null, null, 16777176);
            androidx.compose.ui.text.TextStyle titleMediumBase = ((c2_2) composerImpl.q(typographyLocal)).h;
            long titleMediumSize = g0_2.i(16);
            composerImpl.J(534367245);
            long titleMediumColor = ((DorlafenColors) composerImpl.q(colorsLocal)).controlsColor;
            composerImpl.T(false);
            B_2 titleMediumStyle = B_2.a(titleMediumBase, titleMediumColor, titleMediumSize, fontSpec2, fontSet, 0L,
                    0L, null, null, 16777176);
            androidx.compose.ui.text.TextStyle titleLargeBase = ((c2_2) composerImpl.q(typographyLocal)).g;
            long titleLargeSize = g0_2.i(22);
            long titleLargeLineHeight = g0_2.i(30);
            composerImpl.J(534379629);
            long titleLargeColor = ((DorlafenColors) composerImpl.q(colorsLocal)).controlsColor;
            composerImpl.T(false);
            B_2 titleLargeStyle = B_2.a(titleLargeBase, titleLargeColor, titleLargeSize, fontSpec2, fontSet, 0L,
                    titleLargeLineHeight, null, null, 16646104);
            c2_2 typography = new c2_2(null, null, titleLargeStyle, titleMediumStyle, titleSmallStyle, largeStyle,
                    mediumStyle, smallStyle, bodyStrongStyle, bodyStyle, 16447);
            // ThemedContentSlot receives contentPadding after the override, so on a fresh run from
            // ThemedPage the value provided to defaultLocal is 1.0F.
            a0.a_2 composable = a0.b_2.c(-1215435277,
                new ThemedContentSlot(windowSize, theme, contentPadding, content),
                composerImpl);
            d0_2.a(colorScheme, null, typography, composable, composerImpl, 3072);
        }
        I0_2 scopeUpdate = composerImpl.V();
        if (scopeUpdate != null) {
            // This uses the same scope update as ThemedPage, but the stored contentPadding is the
            // overwritten value.
            scopeUpdate.d = new DorlafenFloatContent(theme, windowSize, contentPadding, content, changed);
        }
    }
}
