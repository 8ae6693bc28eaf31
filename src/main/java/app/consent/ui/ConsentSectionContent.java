/*
 * Two-argument lambda that ConsentScreen.ConsentScreen registers as its restart callback. It keeps
 * the nine values ConsentScreen was called with. When invoked with a composer, it calls
 * ConsentScreen.ConsentScreen again with them, passing y0_2.u of the stored flags with bit 0 set.
 * The int it also receives is read and ignored.
 */
package app.consent.ui;

import Ed.y0_2;

import consent.core.model.ConsentConfig;

public final class ConsentSectionContent extends Zb.p_2 implements Yb.p_2 {
    public final ConsentConfig $consentDTO;
    public final kotlinx.collections.immutable.ImmutableSet<String> $consentSet;
    public final Zb.p_2 $onAccept;
    public final Zb.p_2 $onAcceptAll;
    public final Zb.p_2 $onRejectAll;
    public final Zb.p_2 $onSaveSelection;
    public final Zb.p_2 $onSelect;
    public final Zb.p_2 $onPolicy;
    /**
     * Holds the mode argument that ConsentScreen received.
     */
    public final int $theme;

    public ConsentSectionContent(ConsentConfig consentDTO, kotlinx.collections.immutable.ImmutableSet consentSet, Yb.a_2 onAccept, Yb.a_2 onAcceptAll, Yb.a_2 onRejectAll, Yb.a_2 onSaveSelection, Yb.l_2 onSelect, Yb.p_2 onPolicy, int i) {
        super(2);
        this.$consentDTO = consentDTO;
        this.$consentSet = consentSet;
        this.$onAccept = (Zb.p_2) onAccept;
        this.$onAcceptAll = (Zb.p_2) onAcceptAll;
        this.$onRejectAll = (Zb.p_2) onRejectAll;
        this.$onSaveSelection = (Zb.p_2) onSaveSelection;
        this.$onSelect = (Zb.p_2) onSelect;
        this.$onPolicy = (Zb.p_2) onPolicy;
        this.$theme = i;
    }

    @Override
    public final Object D(Object obj, Object obj2) {
        S.k_2 composer = S.k_2.w(obj);
        ((Number) obj2).intValue();
        // Example: a stored mode of 0 becomes 1 before y0_2.u.
        int changed = y0_2.u(this.$theme | 1);
        ConsentScreen.ConsentScreen(this.$consentDTO, this.$consentSet, (Yb.a_2) this.$onAccept, (Yb.a_2) this.$onAcceptAll, (Yb.a_2) this.$onRejectAll, (Yb.a_2) this.$onSaveSelection, (Yb.l_2) this.$onSelect, (Yb.p_2) this.$onPolicy, composer, changed);
        return Kb.F_2.a;
    }
}
