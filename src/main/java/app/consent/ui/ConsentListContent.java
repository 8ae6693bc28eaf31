/*
 * Three-argument composable lambda that lays out the consent list inside the contentPadding it
 * receives. It builds one SelectConsentAction from focusState, focusRequester and onSelect, and
 * passes it with onPolicy to ConsentScreen.ConsentSection. The modifier it passes along is made
 * from contentPadding by androidx.compose.foundation.layout.d_2.b.
 */
package app.consent.ui;

import handlers.SelectConsentAction;
import consent.core.model.ConsentConfig;

public final class ConsentListContent extends Zb.p_2 implements Yb.q_2 {
    public final ConsentConfig $consentDTO;
    public final kotlinx.collections.immutable.ImmutableSet<String> $consentSet;
    public final j0.z_2 $focusRequester;
    public final boolean $compact;
    public final j0.z_2 $focusState;
    public final Zb.p_2 $onSelect;
    public final int $mode$inlined;
    public final Zb.p_2 $onPolicy;

    public ConsentListContent(ConsentConfig consentDTO, kotlinx.collections.immutable.ImmutableSet<String> consentSet, j0.z_2 focusRequester, boolean compact, j0.z_2 focusState, Yb.l_2<? super String, Kb.F_2> onSelect, int mode, Yb.p_2<? super Boolean, ? super String, Kb.F_2> onPolicy) {
        super(3);
        this.$consentDTO = consentDTO;
        this.$consentSet = consentSet;
        this.$focusRequester = focusRequester;
        this.$compact = compact;
        this.$focusState = focusState;
        this.$onSelect = (Zb.p_2) onSelect;
        this.$mode$inlined = mode;
        this.$onPolicy = (Zb.p_2) onPolicy;
    }

    @Override
    public final Object o(Object obj, Object obj2, Object obj3) {
        B.I_2 contentPadding = (B.I_2) obj;
        S.k_2 composer = S.k_2.w(obj2);
        int changed = ((Number) obj3).intValue();
        Zb.n_2.f(contentPadding, "contentPadding");
        // If the low flag bits (mask 14) are zero, 4 or 2 is added depending on
        // composer.I(contentPadding). The result masked with 91 must equal 18 for a skip. Example:
        // changed 16 with composer.I false gives 18, and 18 & 91 = 18, so the body is skipped only
        // if composer.s() is true.
        if ((((changed & 14) == 0 ? changed | (composer.I(contentPadding) ? 4 : 2) : changed) & 91) != 18 || !composer.s()) {
            composer.e(1618982084);
            j0.z_2 focusState = this.$focusState;
            boolean invalid = composer.I(focusState) | composer.I(this.$focusRequester);
            Zb.p_2 onSelect = this.$onSelect;
            boolean invalidSelect = invalid | composer.I(onSelect);
            Object selectAction = composer.f();
            // The stored action is rebuilt when composer.I returns true for focusState,
            // focusRequester or onSelect, or when composer.f() returns the sentinel.
            if (invalidSelect || selectAction == S.k_2.a_2.a) {
                selectAction = new SelectConsentAction(focusState, this.$focusRequester, (Yb.l_2) onSelect);
                composer.B(selectAction);
            }
            composer.F();
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.d_2.b(androidx.compose.ui.Modifier.Companion, contentPadding);
            // ConsentSection gets 8 plus mode shifted down by 6 and masked with 458752 (0x70000).
            // A mode of 0x400000 gives 0x10000, so 0x10008 is passed.
            ConsentScreen.ConsentSection(this.$consentDTO, this.$consentSet, this.$focusRequester, this.$compact, (Yb.l_2) selectAction, (Yb.p_2) this.$onPolicy, modifier, composer, 8 | ((this.$mode$inlined >> 6) & 458752));
        } else {
            composer.u();
        }
        return Kb.F_2.a;
    }
}
