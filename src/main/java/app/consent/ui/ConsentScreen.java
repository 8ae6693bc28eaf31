/*
 * Builds the consent screen from a ConsentConfig and the set of selected consent ids.
 * ConsentScreen hands three composable lambdas to x1.a: ConsentBarContent for the compact-only top
 * bar, ConsentDetailsContent for the accept, reject and save buttons, and ConsentListContent,
 * which calls ConsentSection. ConsentSection draws the title, label and description texts in a
 * scrolled column and passes the list on to ConsentItems, which draws one ToggleRow per
 * SingleConsentDto. Each of the three functions ends by giving the scope from composerImpl.V() a
 * lambda that calls the same function again with bit 0 of its flags set.
 */
package app.consent.ui;

import B.W_2;

import D0.H0_2;

import Ed.y0_2;

import O.x1;

import S.C0_2;
import S.I0_2;
import S.b1_2;

import androidx.compose.foundation.FocusableKt;

import java.util.Iterator;

import x.p0_2;

import app.dialog.ToggleUiKt;
import app.dialog.TextComposables;
import consent.core.model.ConsentConfig;
import consent.core.model.ConsentTextDto;
import consent.core.model.ConsentCustomTextDto;
import consent.core.model.SingleConsentDto;
import scroll.ScrollModifiers;
import util.FocusEffects;

public final class ConsentScreen {
    public static final void ConsentScreen(ConsentConfig consentDTO, kotlinx.collections.immutable.ImmutableSet consentSet, Yb.a_2 onAccept, Yb.a_2 onAcceptAll, Yb.a_2 onRejectAll, Yb.a_2 onSaveSelection, Yb.l_2 onSelect, Yb.p_2 onPolicy, S.k_2 composer, int mode) {
        Zb.n_2.f(consentDTO, "consentDTO");
        Zb.n_2.f(consentSet, "consentSet");
        S.l_2 composerImpl = composer.o(1424626222);
        composerImpl.e(-492369756);
        // The first run stores j0.x_2.a through composerImpl.B; later runs get the stored object
        // back from composerImpl.f(). The getClass call below throws if that value is null.
        Object remembered = composerImpl.f();
        if (remembered == S.k_2.a_2.a) {
            Object defaultRequester = androidx.compose.ui.focus.FocusRequester.Companion;
            remembered = j0.x_2.a;
            composerImpl.B(remembered);
        }
        composerImpl.T(false);
        ((j0.x_2) remembered).getClass();
        // Both objects are new on every run of this body. focusState goes on the outer modifier
        // and to FocusEffects.RequestInitialFocus, focusRequester goes to the list inside
        // ConsentSection, and both go to SelectConsentAction.
        j0.z_2 focusState = new j0.z_2();
        j0.z_2 focusRequester = new j0.z_2();
        // compact is read from app.consent3.ConsentScreen.deviceTypeLocal. It decides whether the
        // top bar is drawn and which spacing ConsentSection and ConsentItems use.
        boolean compact = common.UiHelpers.matches(app.consent3.ConsentScreen.deviceTypeLocal, composerImpl);
        x1.a(FocusableKt.focusGroup(androidx.compose.ui.focus.c_2.a(androidx.compose.foundation.layout.e_2.c, focusState)), a0.b_2.b(composerImpl, 738241514, new ConsentBarContent(compact, onAccept, mode)), a0.b_2.b(composerImpl, 501623689, new ConsentDetailsContent(consentDTO, onAcceptAll, mode, onRejectAll, onSaveSelection)), null, null, 0, 0L, 0L, null, a0.b_2.b(composerImpl, -1101800705, new ConsentListContent(consentDTO, consentSet, focusRequester, compact, focusState, onSelect, mode, onPolicy)), composerImpl, 805306800, 504);
        FocusEffects.RequestInitialFocus(focusState, composerImpl, 0);
        I0_2 scope = composerImpl.V();
        if (scope == null) {
            return;
        }
        // Lets the runtime restart this composable on recomposition
        scope.d = new ConsentSectionContent(consentDTO, consentSet, onAccept, onAcceptAll, onRejectAll, onSaveSelection, onSelect, onPolicy, mode);
    }

    /**
     * When consentDTO.consents is empty, nothing is drawn but a restart lambda is still registered
     * before returning. Otherwise each item gets a ToggleRow that is checked when
     * consentSet.contains(item.id) and marked required from item.isRequired.
     */
    public static final void ConsentItems(ConsentConfig consentDTO, boolean compact, kotlinx.collections.immutable.ImmutableSet<String> consentSet, Yb.l_2<? super String, Kb.F_2> onSelect, Yb.p_2<? super Boolean, ? super String, Kb.F_2> onPolicy, S.k_2 composer, int mode) {
        S.l_2 composerImpl = composer.o(125400628);
        if (consentDTO.consents.isEmpty()) {
            I0_2 scope = composerImpl.V();
            if (scope != null) {
                final class ConsentItemsUpdater extends Zb.p_2 implements Yb.p_2 {
                    public ConsentItemsUpdater(Yb.p_2<? super Boolean, ? super String, Kb.F_2> function2) {
                        super(2);
                    }

                    @Override
                    public final Object D(Object obj, Object obj2) {
                        S.k_2 restartComposer = S.k_2.w(obj);
                        ((Number) obj2).intValue();
                        int changed = y0_2.u(mode | 1);
                        ConsentScreen.ConsentItems(consentDTO, compact, consentSet, onSelect, onPolicy, restartComposer, changed);
                        return Kb.F_2.a;
                    }
                }
                scope.d = new ConsentItemsUpdater(onPolicy);
                return;
            }
            return;
        }
        composerImpl.e(-1178116240);
        // In compact layout a ToggleSpacer goes before the first row and after each row, so two
        // consents give three spacers. The non-compact layout instead makes a W_2.a call with an
        // e_2.c(…, 12) modifier before each row and adds nothing after the last one.
        if (compact) {
            ToggleUiKt.ToggleSpacer(null, S.k_2.w(composerImpl), 0);
        }
        composerImpl.T(false);
        Iterator iterator = ((Iterable) consentDTO.consents).iterator();
        while (true) {
            // After the last item, the same restart lambda as in the empty case is registered;
            // ConsentItemsRetryUpdater and ConsentItemsUpdater differ only in name.
            if (!iterator.hasNext()) {
                I0_2 scope = composerImpl.V();
                if (scope != null) {
                    final class ConsentItemsRetryUpdater extends Zb.p_2 implements Yb.p_2 {
                        public ConsentItemsRetryUpdater(Yb.p_2<? super Boolean, ? super String, Kb.F_2> function2) {
                            super(2);
                        }

                        @Override
                        public final Object D(Object obj, Object obj2) {
                            S.k_2 restartComposer = S.k_2.w(obj);
                            ((Number) obj2).intValue();
                            int changed = y0_2.u(mode | 1);
                            ConsentScreen.ConsentItems(consentDTO, compact, consentSet, onSelect, onPolicy, restartComposer, changed);
                            return Kb.F_2.a;
                        }
                    }
                    scope.d = new ConsentItemsRetryUpdater(onPolicy);
                    return;
                }
                return;
            }
            final SingleConsentDto item = (SingleConsentDto) iterator.next();
            composerImpl.e(-1178116153);
            if (!compact) {
                W_2.a(composerImpl, androidx.compose.foundation.layout.e_2.c(androidx.compose.ui.Modifier.Companion, 12));
            }
            composerImpl.T(false);
            composerImpl.p(-1879870303, item.id);
            String title = item.title;
            boolean required = item.isRequired;
            // Toggle callback: the Boolean it receives is forwarded with item.id to onPolicy as
            // (checked, id); a null Boolean throws at getClass().
            final class ItemSelectedCallback extends Zb.p_2 implements Yb.l_2 {
                public ItemSelectedCallback(Yb.p_2<? super Boolean, ? super String, Kb.F_2> function2) {
                    super(1);
                }

                @Override
                public final Object d(Object obj) {
                    Boolean checked = (Boolean) obj;
                    checked.getClass();
                    String id = item.id;
                    ((Yb.p_2) onPolicy).D(checked, id);
                    return Kb.F_2.a;
                }
            }
            // Click callback: passes item.id to onSelect. Both callbacks are created anew for each
            // item on every run and capture that item.
            final class ItemClickCallback extends Zb.p_2 implements Yb.a_2 {
                public ItemClickCallback() {
                    super(0);
                }

                @Override
                public final Object b() {
                    String id = item.id;
                    onSelect.d(id);
                    return Kb.F_2.a;
                }
            }
            ToggleUiKt.ToggleRow(title, consentSet.contains(item.id), required, new ItemSelectedCallback(onPolicy), null, new ItemClickCallback(), null, S.k_2.w(composerImpl), 0, 80);
            composerImpl.T(false);
            if (compact) {
                ToggleUiKt.ToggleSpacer(null, S.k_2.w(composerImpl), 0);
            }
        }
    }

    /**
     * Draws the title, label and description from consentDTO.texts.customConsent, then the
     * ConsentItems list, in a scrolled column whose modifier carries focusRequester.
     * edgeToEdgeEnabled is the compact flag from ConsentScreen and picks the spacing values.
     */
    public static final void ConsentSection(ConsentConfig consentDTO, kotlinx.collections.immutable.ImmutableSet consentSet, j0.z_2 focusRequester, boolean edgeToEdgeEnabled, Yb.l_2 onSelect, Yb.p_2 onPolicy, androidx.compose.ui.Modifier modifier, S.k_2 composer, int mode) {
        S.l_2 composerImpl = composer.o(205408728);
        // scrollState comes from Gc.d_2.n and goes to ScrollModifiers.withScroll together with
        // false and 30; it is also captured by the restart lambda.
        p0_2 scrollState = Gc.d_2.n(composerImpl);
        // Clears bits 22 to 24 (0x01c00000) of the incoming flags before they are remapped for
        // ConsentItems; for example, 0x01c00008 becomes 0x8.
        int maskedFlags = mode & 0xfe3fffff;
        androidx.compose.ui.Modifier scrollModifier = ScrollModifiers.withScroll(androidx.compose.ui.focus.c_2.a(common.UiHelpers.decorate(modifier), focusRequester), scrollState, false, 30);
        composerImpl.e(-483455358);
        B.q_2 measurePolicy = B.o_2.a(B.b_2.c, e0.a_2.a_3.l, composerImpl, 0);
        composerImpl.e(-1323940314);
        int compositeKeyHash = composerImpl.P;
        C0_2 localMap = composerImpl.P();
        D0.g_2.a_5.getClass();
        kotlin.jvm.functions.Function0 nodeFactory = D0.g_2.a_2.b_4;
        a0.a_2 materialized = B0.A_2.b(scrollModifier);
        composerImpl.r();
        if (composerImpl.O) {
            composerImpl.K(nodeFactory);
        } else {
            composerImpl.z();
        }
        H0_2.j(composerImpl, D0.g_2.a_2.e, measurePolicy);
        H0_2.j(composerImpl, D0.g_2.a_2.d_4, localMap);
        kotlin.jvm.functions.Function2 setCompositeKeyHash = D0.g_2.a_2.f;
        if (composerImpl.O || !Zb.n_2.a(composerImpl.f(), compositeKeyHash)) {
            g2.v_2.a(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        materialized.o(new b1_2<>(composerImpl), composerImpl, 0);
        composerImpl.e(2058660585);
        // edgeToEdgeEnabled true picks 0, 16 and 16 for the title, label and body spacing; false
        // picks 40, 20 and 8. The body modifier also gets a fixed 16 in both cases.
        float topPadding = edgeToEdgeEnabled ? (float) 0 : 40;
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        androidx.compose.ui.Modifier titleModifier = androidx.compose.foundation.layout.d_2.f(companion, 0.0f, topPadding, 0.0f, 0.0f, 13);
        ConsentTextDto consentContent = consentDTO.texts;
        ConsentCustomTextDto titleTexts = consentContent.customConsent;
        ConsentCustomTextDto texts = consentContent.customConsent;
        TextComposables.TitleText(titleTexts.title, titleModifier, 0L, S.k_2.w(composerImpl), 0);
        androidx.compose.ui.Modifier subtitleModifier = androidx.compose.foundation.layout.d_2.e(companion, 0.0f, edgeToEdgeEnabled ? (float) 16 : 20, 1);
        TextComposables.LabelText(texts.consentTitle, subtitleModifier, 0L, S.k_2.w(composerImpl), 0);
        androidx.compose.ui.Modifier bodyModifier = androidx.compose.foundation.layout.d_2.f(companion, 0.0f, edgeToEdgeEnabled ? (float) 16 : 8, 0.0f, 16, 5);
        TextComposables.BodyText(texts.description, bodyModifier, 0L, S.k_2.w(composerImpl), 0);
        // Remap this function's changed flags to the parameter order of ConsentItems
        int shiftedFlags = maskedFlags >> 3;
        // Worked example: maskedFlags 0x10000 gives shiftedFlags 0x2000, so 0x2000 | 0 | 8 | 0 | 0
        // = 0x2008 is passed; maskedFlags 0 passes just 8.
        ConsentItems(consentDTO, edgeToEdgeEnabled, consentSet, onSelect, onPolicy, composerImpl, shiftedFlags & 0xe000 | (maskedFlags >> 6 & 0x70 | 8 | maskedFlags << 3 & 0x380 | shiftedFlags & 0x1c00));
        composerImpl.T(false);
        composerImpl.T(true);
        composerImpl.T(false);
        composerImpl.T(false);
        I0_2 scope = composerImpl.V();
        if (scope == null) {
            return;
        }
        // The restart lambda keeps the original, unmasked mode, not maskedFlags.
        scope.d = new ConsentSectionUpdater(consentDTO, consentSet, focusRequester, edgeToEdgeEnabled, onSelect, onPolicy, modifier, scrollState, mode);
    }
}
