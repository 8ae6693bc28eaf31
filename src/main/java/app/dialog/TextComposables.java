/*
 * Draws single pieces of dialog text: HTML text, body, title and label text in one color, and a
 * bordered text row between two spacers. Each function opens a group with its own key and folds
 * each argument's state into a dirty bit mask. When the mask matches a fixed pattern and s() is
 * true it calls u(); otherwise it draws through U1_2.b, j8.d_2.a or ToggleUiKt. Last, it stores in
 * the scope from V() a lambda that repeats the call; a null scope stores nothing.
 */
package app.dialog;

import B.q_2;

import D0.H0_2;

import androidx.compose.ui.platform.UriHandler;

import O.I_2;
import O.J_2;
import O.U1_2;
import O.c2_2;
import O.d2_2;

import P.A_2;

import kotlin.jvm.functions.Function1;

import S.C0_2;
import S.Composer;
import S.ComposerImpl;
import S.I0_2;
import S.b1_2;

import Zb.Intrinsics;

import androidx.compose.ui.Modifier;

import g2.v_2;

public final class TextComposables {
    public static final void HtmlText(String str, UriHandler htmlStyle, Modifier modifier, Composer composer, int i) {
        Intrinsics.f(str, "htmlText");
        ComposerImpl composerImpl = composer.o(1809235676);
        int dirty;
        // The 4-or-2 value from I(str) is added only when bits 0xe of i are zero; otherwise the
        // caller's bits for str stand.
        if ((i & 0xe) == 0) {
            dirty = (composerImpl.I(str) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        int dirty1 = ((i & 0x70) == 0 ? dirty | (composerImpl.k(htmlStyle) ? 32 : 16) : dirty) | 0x180;
        // With 0x180 forced, the mask equals 146 (2|16|128) only when str gave 2, htmlStyle gave
        // 16, and bits 1, 8, 64 and 512 are clear.
        if ((dirty1 & 0x2db) == 146 && composerImpl.s()) {
            composerImpl.u();
        } else {
            // Bits 0xe and 0x380 stay in place while htmlStyle's 0x70 bits move up 12 places, e.g.
            // 0x10 becomes 0x10000.
            j8.d_2.a(str, ((c2_2) composerImpl.q(d2_2.a_5)).k, 0L, 0L, htmlStyle, S.k_2.r(composerImpl), dirty1 & 0x38e | dirty1 << 12 & 0x70000);
            // After drawing, the restart lambda gets Modifier.Companion instead of the caller's
            // modifier; on the skip path the caller's value is kept.
            modifier = Modifier.Companion;
        }
        I0_2 scope = composerImpl.V();
        if (scope == null) {
            return;
        }
        scope.d = new ToggleTextLambda(str, htmlStyle, modifier, i);
    }

    public static final void BodyText(String str, Modifier modifier, long color, Composer composer, int i) {
        Intrinsics.f(str, "text");
        ComposerImpl composerImpl = composer.o(1589836094);
        // Unlike HtmlText and LabelText, the 4-or-2 value from I(str) is added even when i already
        // carries bits for str.
        int dirty = i | (composerImpl.I(str) ? 4 : 2);
        int dirty1 = ((i & 0x70) == 0 ? dirty | (composerImpl.I(modifier) ? 32 : 16) : dirty) | 0x80;
        if ((dirty1 & 0x2db) == 146 && composerImpl.s()) {
            composerImpl.u();
        } else {
            composerImpl.p0();
            int dirty2;
            // The caller's color survives only when bit 0 of i is set and a0() is false; otherwise
            // field q of the I_2 from q(J_2.a_5) replaces it. Both branches clear bits 0x380.
            if ((i & 1) != 0 && !composerImpl.a0()) {
                composerImpl.u();
                dirty2 = dirty1 & ~0x380;
            } else {
                color = ((I_2) composerImpl.q(J_2.a_5)).q;
                dirty2 = dirty1 & ~0x380;
            }
            composerImpl.U();
            // Only bits 0x3fe go on, so bit 0 never reaches U1_2.b; the text style is field k of
            // the c2_2 from q(d2_2.a_5).
            U1_2.b(str, modifier, color, 0L, 0L, null, 0L, 0, false, 0, 0, ((c2_2) composerImpl.q(d2_2.a_5)).k, composerImpl, dirty2 & 0x3fe, 0, 65528);
        }
        I0_2 scope = composerImpl.V();
        if (scope == null) {
            return;
        }
        // The lambda gets the color after any replacement above, with the original i.
        scope.d = new A_2(str, modifier, color, i);
    }

    public static final void TitleText(String str, Modifier modifier, long color, Composer composer, int i) {
        Intrinsics.f(str, "text");
        ComposerImpl composerImpl = composer.o(1327618638);
        int dirty = i | (composerImpl.I(str) ? 4 : 2);
        int dirty1 = ((i & 0x70) == 0 ? dirty | (composerImpl.I(modifier) ? 32 : 16) : dirty) | 0x80;
        if ((dirty1 & 0x2db) == 146 && composerImpl.s()) {
            composerImpl.u();
        } else {
            composerImpl.p0();
            int dirty2;
            if ((i & 1) != 0 && !composerImpl.a0()) {
                composerImpl.u();
                dirty2 = dirty1 & ~0x380;
            } else {
                color = ((I_2) composerImpl.q(J_2.a_5)).q;
                dirty2 = dirty1 & ~0x380;
            }
            composerImpl.U();
            // Same steps as BodyText except the style is field d of the c2_2 value.
            U1_2.b(str, modifier, color, 0L, 0L, null, 0L, 0, false, 0, 0, ((c2_2) composerImpl.q(d2_2.a_5)).d, composerImpl, dirty2 & 0x3fe, 0, 65528);
        }
        I0_2 scope = composerImpl.V();
        if (scope == null) {
            return;
        }
        scope.d = new ColoredTextLambda(str, modifier, color, i);
    }

    public static final void BorderedText(String str, boolean bold, boolean italic, Function1 borderStyle, Composer composer, int i) {
        Intrinsics.f(str, "text");
        ComposerImpl composerImpl = composer.o(-1328341483);
        // One slot per argument: str 4/2, bold 32/16, italic 256/128, borderStyle 2048/1024. The
        // mask 0x16db equals 1170 (2|16|128|1024) only when every argument gives its lower value
        // and bits 1, 8, 64, 512 and 4096 are clear.
        int dirty = i | (composerImpl.I(str) ? 4 : 2) | (composerImpl.c(bold) ? 32 : 16) | (composerImpl.c(italic) ? 256 : 128) | (composerImpl.k(borderStyle) ? 2048 : 1024);
        if ((dirty & 0x16db) == 1170 && composerImpl.s()) {
            composerImpl.u();
        } else {
            // Column holding a separator, the text row and another separator
            composerImpl.e(-483455358);
            q_2 measurePolicy = B.o_2.a(B.b_2.c, e0.a_2.a_3.l, composerImpl, 0);
            composerImpl.e(-1323940314);
            int compositeKeyHash = composerImpl.P;
            C0_2 localMap = composerImpl.P();
            D0.g_2.a_5.getClass();
            kotlin.jvm.functions.Function0 factory = D0.g_2.a_2.b_4;
            a0.a_2 content = B0.A_2.b(Modifier.Companion);
            composerImpl.r();
            // On the O branch the node is made through K with factory, otherwise z() is called;
            // the measure policy and locals are written afterwards either way.
            if (composerImpl.O) {
                composerImpl.K(factory);
            } else {
                composerImpl.z();
            }
            H0_2.j(composerImpl, D0.g_2.a_2.e, measurePolicy);
            H0_2.j(composerImpl, D0.g_2.a_2.d_4, localMap);
            kotlin.jvm.functions.Function2 setKeyHash = D0.g_2.a_2.f;
            if (composerImpl.O || !Intrinsics.a(composerImpl.f(), compositeKeyHash)) {
                v_2.a(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
            }
            content.o(new b1_2<>(composerImpl), composerImpl, 0);
            composerImpl.e(2058660585);
            ToggleUiKt.ToggleSpacer(null, S.k_2.w(composerImpl), 0);
            // ToggleRow takes italic before bold, so their bits trade slots: italic's 0x380 shifts
            // right 3 and bold's 0x70 shifts left 3, e.g. italic 256 becomes 32 and bold 32
            // becomes 256. The bits for str and borderStyle stay, and 0x30000 is added.
            ToggleUiKt.ToggleRow(str, italic, bold, borderStyle, null, null, null, S.k_2.w(composerImpl),
                    0x30000 | dirty & 0xe | dirty >> 3 & 0x70 | dirty << 3 & 0x380 | dirty & 0x1c00, 80);
            ToggleUiKt.ToggleSpacer(null, S.k_2.w(composerImpl), 0);
            composerImpl.T(false);
            composerImpl.T(true);
            composerImpl.T(false);
            composerImpl.T(false);
        }
        I0_2 scope = composerImpl.V();
        if (scope == null) {
            return;
        }
        scope.d = new BorderedTextLambda(str, bold, italic, borderStyle, i);
    }

    /**
     * Same as BodyText, but each argument's bits are filled in only where i leaves them zero, and
     * the style is field e.
     */
    public static final void LabelText(String str, Modifier modifier, long color, Composer composer, int i) {
        Intrinsics.f(str, "text");
        ComposerImpl composerImpl = composer.o(-1677599646);
        int dirty;
        if ((i & 0xe) == 0) {
            dirty = (composerImpl.I(str) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x70) == 0) {
            dirty |= composerImpl.I(modifier) ? 32 : 16;
        }
        if ((i & 0x380) == 0) {
            dirty |= 0x80;
        }
        if ((dirty & 0x2db) == 146 && composerImpl.s()) {
            composerImpl.u();
        } else {
            composerImpl.p0();
            int dirty1;
            if ((i & 1) != 0 && !composerImpl.a0()) {
                composerImpl.u();
                dirty1 = dirty & ~0x380;
            } else {
                color = ((I_2) composerImpl.q(J_2.a_5)).q;
                dirty1 = dirty & ~0x380;
            }
            composerImpl.U();
            U1_2.b(str, modifier, color, 0L, 0L, null, 0L, 0, false, 0, 0, ((c2_2) composerImpl.q(d2_2.a_5)).e, composerImpl, dirty1 & 0x3fe, 0, 65528);
        }
        I0_2 scope = composerImpl.V();
        if (scope == null) {
            return;
        }
        scope.d = new StyledTextLambda(str, modifier, color, i);
    }
}
