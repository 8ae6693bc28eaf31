/*
 * Composable that draws a button through w_2.a, using colors derived from a theme local and the
 * theme's buttonContentPadding, and wraps the caller's content in a ButtonContent lambda. It
 * follows the restartable Compose pattern: it opens a group, derives change flags, skips drawing
 * when allowed, and registers an ActionButtonContent so the scope can call it again with the same
 * arguments.
 */
package app.ui.button;

import androidx.compose.foundation.layout.PaddingValues;
import O.m_2;
import O.w_2;
import S.Composer;
import S.ComposerImpl;
import S.I0_2;
import kotlin.jvm.functions.Function0;
import Zb.Intrinsics;
import androidx.compose.ui.Modifier;
import theme.Dimensions;
import theme.ThemeLocals;

public final class ActionButton {
    public static final void show(Function0 onClick, Modifier modifier, a0.a_2 content, Composer composer, int flags) {
        Intrinsics.f(onClick, "onClick");

        ComposerImpl comp = composer.o(-189338422);
        // When the caller gave no bits for onClick ((flags & 6) == 0), they come from
        // comp.k(onClick): 4 if it returns true and 2 if not, OR'd with the incoming flags.
        // Otherwise the flags are used unchanged.
        int i = (flags & 6) == 0 ? (comp.k(onClick) ? 4 : 2) | flags : flags;
        int n = i | 0x30;

        Modifier usedModifier;
        // Skipping needs the masked flags to equal 0x92 and comp.s() to be true. For example, n =
        // 0x92 gives 0x92 & 0x93 = 0x92, while n = 0x96 gives 0x92 & 0x93 = 0x92 as well, since
        // bit 0x04 is outside the mask.
        if ((n & 0x93) == 0x92 && comp.s()) {
            comp.u();
            usedModifier = modifier;
        } else {
            PaddingValues defaultPadding = O.n_2.a;
            m_2 buttonColors = O.n_2.a(
                    ((O.I_2) comp.q(O.J_2.a_5)).a,
                    0L,
                    0L,
                    comp,
                    14
            );

            PaddingValues contentPadding = ((Dimensions) comp.q(ThemeLocals.LocalDimensions)).buttonContentPadding;

            usedModifier = Modifier.Companion;

            w_2.a(
                    onClick,
                    androidx.compose.foundation.layout.e_2.b(usedModifier, 1.0F),
                    false,
                    null,
                    buttonColors,
                    null,
                    null,
                    contentPadding,
                    null,
                    a0.b_2.c(1243584698, new ButtonContent(content), comp),
                    comp,
                    (n & 0x0E) | 0x30000000,
                    364
            );
        }

        I0_2 scopeUpdate = comp.V();
        if (scopeUpdate != null) {
            // The restart lambda receives the original flags, not n, so a replay derives its bits
            // afresh.
            scopeUpdate.d = new ActionButtonContent(onClick, usedModifier, content, flags);
        }
    }
}
