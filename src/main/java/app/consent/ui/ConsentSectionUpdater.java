/*
 * Two-argument lambda that ConsentScreen.ConsentSection registers as its restart callback. On
 * invocation it calls ConsentSection again with the stored consentDTO, consentSet, focusRequester,
 * edgeToEdgeEnabled, onSelect, onPolicy, modifier and flags; the flags go through y0_2.u after bit
 * 0 is set.
 */
package app.consent.ui;

import Ed.y0_2;

import x.p0_2;

import consent.core.model.ConsentConfig;

public final class ConsentSectionUpdater extends Zb.p_2 implements Yb.p_2 {
    public final ConsentConfig $consentDTO;
    public final kotlinx.collections.immutable.ImmutableSet<String> $consentSet;
    public final j0.z_2 $focusRequester;
    public final boolean $edgeToEdgeEnabled;
    public final Yb.l_2<String, Kb.F_2> $onSelect;
    public final Zb.p_2 $onPolicy;
    public final androidx.compose.ui.Modifier $modifier;
    public final int $theme$inlined;

    /**
     * scrollState is accepted but not stored; a re-run of ConsentSection obtains its scroll state
     * again from Gc.d_2.n.
     */
    public ConsentSectionUpdater(ConsentConfig consentDTO, kotlinx.collections.immutable.ImmutableSet consentSet, j0.z_2 focusRequester, boolean edgeToEdgeEnabled, Yb.l_2 onSelect, Yb.p_2 onPolicy, androidx.compose.ui.Modifier modifier, p0_2 scrollState, int i) {
        super(2);
        this.$consentDTO = consentDTO;
        this.$consentSet = consentSet;
        this.$focusRequester = focusRequester;
        this.$edgeToEdgeEnabled = edgeToEdgeEnabled;
        this.$onSelect = onSelect;
        this.$onPolicy = (Zb.p_2) onPolicy;
        this.$modifier = modifier;
        this.$theme$inlined = i;
    }

    @Override
    public final Object D(Object obj, Object obj2) {
        S.k_2 composer = S.k_2.w(obj);
        ((Number) obj2).intValue();
        // The int argument is discarded; only the stored flags, with bit 0 set, reach
        // ConsentSection.
        int changed = y0_2.u(this.$theme$inlined | 1);
        ConsentScreen.ConsentSection(this.$consentDTO, this.$consentSet, this.$focusRequester, this.$edgeToEdgeEnabled, this.$onSelect, (Yb.p_2) this.$onPolicy, this.$modifier, composer, changed);
        return Kb.F_2.a;
    }
}
