/*
 * d calls focusState.c() and then passes the consent id unchanged to onSelect.d, returning
 * Kb.F_2.a.
 */
package handlers;

/**
 * Opens a consent from the overview's list: keeps which row had focus, so it comes back there, and hands the
 * consent id on.
 */
public final class SelectConsentAction extends Zb.p_2 implements Yb.l_2 {
    public final j0.z_2 focusState;
    public final j0.z_2 focusRequester;
    public final Yb.l_2 onSelect;

    public SelectConsentAction(j0.z_2 focusState, j0.z_2 focusRequester, Yb.l_2 onSelect) {
        super(1);
        this.focusState = focusState;
        this.focusRequester = focusRequester;
        this.onSelect = onSelect;
    }

    @Override
    public final Object d(Object consentId) {
        // Runs before onSelect hands the id on, so it happens before the consent opens.
        this.focusState.c();
        this.onSelect.d(consentId);
        return Kb.F_2.a;
    }
}
