/*
 * Two composables draw a DisplayTitle as a vertical column of text in the theme's controlsColor.
 * DisplayTitleWithHeadline places a padded headline above the title and lets the title use an
 * extra line when there is no headline. DisplayTitleSection shows headline, title and a remembered
 * owner line, with theme styles as defaults. Each one opens its column node with the same sequence
 * and skips its body when its computed flags match a fixed pattern and composer.s() is true. Each
 * ends by storing a DisplayTitlePaddedBlock or DisplayTitleBlock in the returned scope.
 */
package app.player.controls;

import D0.H0_2;

import O.U1_2;

import S.C0_2;
import S.I0_2;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class DisplayTitleTextKt {
    /**
     * headline is shown only when it is non-null and non-empty, and headlineBottomPadding affects
     * only that headline text; the title always follows in the same column.
     */
    public static final void DisplayTitleWithHeadline(DisplayTitle displayTitle, androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.TextStyle titleStyle, androidx.compose.ui.text.TextStyle headlineStyle, float headlineBottomPadding, S.k_2 _composer, int _changed) {
        String headline = displayTitle.headline;
        S.l_2 composer = _composer.o(1259352953);
        boolean displayTitleChanged = composer.I(displayTitle);
        int titleMaxLines = 2;
        int changed = _changed | (displayTitleChanged ? 4 : 2) | (composer.I(modifier) ? 32 : 16) | (composer.I(titleStyle) ? 256 : 128) | (composer.I(headlineStyle) ? 2048 : 1024);
        if ((changed & 0x2493) == 9362 && composer.s()) {
            composer.u();
        } else {
            // The same steps open the column node in every layout in this package: measure policy,
            // composite key hash, local map and materialized modifier, then the H0_2.j calls that
            // apply them to the node.
            B.q_2 columnMeasurePolicy = B.o_2.a(B.b_2.c, e0.a_2.a_3.l, composer, 0);
            int compositeKeyHash = composer.P;
            C0_2 localMap = composer.P();
            androidx.compose.ui.Modifier materializedModifier = e0.e_2.c(composer, modifier);
            D0.g_2.a_5.getClass();
            kotlin.jvm.functions.Function0 nodeConstructor = D0.g_2.a_2.b_4;
            composer.r();
            if (composer.O) {
                composer.K(nodeConstructor);
            } else {
                composer.z();
            }
            H0_2.j(composer, D0.g_2.a_2.e, columnMeasurePolicy);
            H0_2.j(composer, D0.g_2.a_2.d_4, localMap);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = D0.g_2.a_2.f;
            if (composer.O || !Zb.n_2.a(composer.f(), compositeKeyHash)) {
                g2.v_2.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            H0_2.j(composer, D0.g_2.a_2.c_4, materializedModifier);
            // Each J here pairs with the next T(false), and the final T(true) pairs with r(). Keep
            // these pairs matched when adding or removing children.
            composer.J(1265176161);
            if (headline != null && headline.length() != 0) {
                // Of the four values passed, only headlineBottomPadding is nonzero.
                androidx.compose.ui.Modifier headlinePadding = androidx.compose.foundation.layout.d_2.f(androidx.compose.ui.Modifier.Companion, 0.0F, 0.0F, 0.0F, headlineBottomPadding, 7);
                // Shifting left by 9 moves headlineStyle's pair into the 0x380000 window of this
                // text call, for example 2048 << 9 = 0x100000. The title call shifts by 12 for
                // titleStyle, so 256 << 12 lands on the same bit.
                U1_2.b(displayTitle.headline, headlinePadding, ((app.theme.DorlafenColors) composer.q(app.theme.ThemeLocalsKt.colorsLocal)).controlsColor, 0L, 0L, null, 0L, 2, false, 1, 0, headlineStyle, composer, 0,
                        changed << 9 & 0x380000 | 0xc30, 55288);
            }
            // An empty headline counts as absent both in the headline test above and in the
            // title's line limit below, so the two always agree.
            composer.T(false);
            // The title may use an extra line when there is no headline.
            U1_2.b(displayTitle.title, null, ((app.theme.DorlafenColors) composer.q(app.theme.ThemeLocalsKt.colorsLocal)).controlsColor, 0L, 0L, null, 0L, 2, false,
                    headline == null || headline.length() == 0 ? 3 : titleMaxLines, 0, titleStyle, composer, 0, changed << 12 & 0x380000 | 0x30, 55290);
            composer.T(true);
        }
        // When composer.V() returns a scope, it receives a DisplayTitlePaddedBlock holding these
        // arguments. When it returns null, nothing is stored.
        I0_2 scope = composer.V();
        if (scope != null) {
            scope.d = new DisplayTitlePaddedBlock(displayTitle, modifier, titleStyle, headlineStyle, headlineBottomPadding, _changed);
        }
    }

    /**
     * Flags for displayTitle and modifier are computed only when the caller leaves their slots
     * empty, and the three styles always get fixed flags. The texts are drawn in this order:
     * headline, title, then any owner text.
     */
    public static final void DisplayTitleSection(DisplayTitle displayTitle, androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.TextStyle titleStyle, androidx.compose.ui.text.TextStyle headlineStyle, androidx.compose.ui.text.TextStyle ownerStyle, S.k_2 _composer, int _changed) {
        Zb.n_2.f(displayTitle, "displayTitle");
        S.l_2 composer = _composer.o(-1307696417);
        int changed;
        if ((_changed & 6) == 0) {
            changed = (composer.I(displayTitle) ? 4 : 2) | _changed;
        } else {
            changed = _changed;
        }
        if ((_changed & 0x30) == 0) {
            changed |= composer.I(modifier) ? 32 : 16;
        }
        // 0xd80 fills all three style slots with fixed bits instead of checking the styles; 0x2000
        // is added as well when _changed leaves the 0x6000 slot empty.
        int dirty = changed | 0xd80;
        if ((_changed & 0x6000) == 0) {
            dirty = changed | 0x2d80;
        }
        androidx.compose.ui.text.TextStyle titleStyle2;
        androidx.compose.ui.text.TextStyle headlineStyle2;
        androidx.compose.ui.text.TextStyle ownerStyle2;
        // 0xd80 already sets 128 and 1024. The skip therefore depends only on displayTitle and
        // modifier reading 2 and 16, bit 0 being clear, 8192 being present, and composer.s()
        // returning true.
        if ((dirty & 0x2493) == 9362 && composer.s()) {
            composer.u();
            titleStyle2 = titleStyle;
            headlineStyle2 = headlineStyle;
            ownerStyle2 = ownerStyle;
        } else {
            composer.p0();
            int dirtyWithDefaults;
            // The passed styles are kept only when bit 0 of _changed is set and composer.a0() is
            // false. Otherwise all three are replaced by theme styles, whatever was passed.
            if ((_changed & 1) != 0 && !composer.a0()) {
                composer.u();
                headlineStyle2 = headlineStyle;
                ownerStyle2 = ownerStyle;
                dirtyWithDefaults = dirty & ~0xe000;
                titleStyle2 = titleStyle;
            } else {
                // Default text styles.
                titleStyle2 = app.theme.DorlafenTypography.titleLarge.real;
                ownerStyle2 = app.theme.DorlafenTypography.bodyMedium.real;
                dirtyWithDefaults = dirty & ~0xe000;
                // By default headline and owner share bodyMedium.real, and the title uses
                // titleLarge.real.
                headlineStyle2 = ownerStyle2;
            }
            composer.U();
            composer.J(1535022045);
            // The remembered owner text is reset to null when displayTitle's pair reads 4 or the
            // slot holds S.k_2.a_2.a, so a new displayTitle never keeps an earlier owner line.
            int displayTitleChanged = (dirtyWithDefaults & 0xe) == 4 ? 1 : 0;
            Object remembered = composer.f();
            if (displayTitleChanged != 0 || remembered == S.k_2.a_2.a) {
                remembered = null;
                composer.B(null);
            }
            String ownerText = (String) remembered;
            composer.T(false);
            B.q_2 columnMeasurePolicy = B.o_2.a(B.b_2.c, e0.a_2.a_3.l, composer, 0);
            int compositeKeyHash = composer.P;
            C0_2 localMap = composer.P();
            androidx.compose.ui.Modifier materializedModifier = e0.e_2.c(composer, modifier);
            D0.g_2.a_5.getClass();
            kotlin.jvm.functions.Function0 nodeConstructor = D0.g_2.a_2.b_4;
            composer.r();
            if (composer.O) {
                composer.K(nodeConstructor);
            } else {
                composer.z();
            }
            H0_2.j(composer, D0.g_2.a_2.e, columnMeasurePolicy);
            H0_2.j(composer, D0.g_2.a_2.d_4, localMap);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = D0.g_2.a_2.f;
            if (composer.O || !Zb.n_2.a(composer.f(), compositeKeyHash)) {
                g2.v_2.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            H0_2.j(composer, D0.g_2.a_2.c_4, materializedModifier);
            String headline = displayTitle.headline;
            composer.J(-1728688840);
            // Unlike DisplayTitleWithHeadline, only null hides the headline here; an empty string
            // is still passed on as text.
            if (headline != null) {
                U1_2.b(headline, null, ((app.theme.DorlafenColors) composer.q(app.theme.ThemeLocalsKt.colorsLocal)).controlsColor, 0L, 0L, null, 0L, 2, false, 1, 0, headlineStyle2, composer, 0,
                        dirtyWithDefaults << 9 & 0x380000 | 0xc30, 55290);
            }
            composer.T(false);
            String title = displayTitle.title;
            androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = app.theme.ThemeLocalsKt.colorsLocal;
            U1_2.b(title, null, ((app.theme.DorlafenColors) composer.q(colorsLocal)).controlsColor, 0L, 0L, null, 0L, 2, false, 1, 0, titleStyle2, composer, 0,
                    dirtyWithDefaults << 12 & 0x380000 | 0xc30, 55290);
            composer.J(-1728672432);
            if (ownerText != null) {
                U1_2.b(ownerText, null, ((app.theme.DorlafenColors) composer.q(colorsLocal)).controlsColor, 0L, 0L, null, 0L, 0, false, 0, 0, ownerStyle2, composer, 0, 0, 65530);
            }
            composer.T(false);
            composer.T(true);
        }
        // The saved block holds the resolved styles titleStyle2, headlineStyle2 and ownerStyle2,
        // together with the original _changed.
        I0_2 scope = composer.V();
        if (scope != null) {
            scope.d = new DisplayTitleBlock(displayTitle, modifier, titleStyle2, headlineStyle2, ownerStyle2, _changed);
        }
    }
}
