package app.cluster;

import ui.binding.ListLayoutBinding;

import onboarding.consent.CmpSdkHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One class for two actions picked by $r8$classId: 0 clears the scroll listeners of a holder's recycler,
 * anything else reads a consent entry.
 */
public final class DelegateAction implements Function0<Object> {
    public final int $r8$classId;
    public final Object $this_apply;

    public DelegateAction(int i, Object obj) {
        this.$r8$classId = i;
        this.$this_apply = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                G7.a_2 viewHolder = (G7.a_2) this.$this_apply;
                ((ListLayoutBinding) viewHolder.u).recycler.clearOnScrollListeners();
                return Unit.INSTANCE;
            default:
                // Any id other than 0 requires $this_apply to be a CmpSdkHelper, or the cast
                // throws.
                return ((CmpSdkHelper) this.$this_apply).getConsentState().observeVendorConsent("personalisierung");
        }
    }
}
