package app.home.compose;

import kotlin.Unit;
import de.ralvarex.mediathek.tivi.data.profile.model.Profile;
import de.ralvarex.mediathek.tivi.presentation.profile.select.ProfileSelectFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;

/**
 * A Function1 that bundles four callbacks; caseIndex picks the branch and the type of target. The profile
 * switcher's cards use the last one (ProfileSelectFragment, case 3).
 */
public final class UiStateLambda implements Function1 {

    public final int caseIndex;
    public final Object target;

    public UiStateLambda(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                MutableState state = (MutableState) this.target;
                Float it = (Float) obj;
                it.floatValue();
                state.setValue(it);
                return Unit.INSTANCE;
            // Kind 1 filled a cluster header (a ClusterBinding and a cluster holder with binding and context, not in
            // the tree) and kind 2 a serial descriptor's annotations (kotlinx.serialization's builder): both stay out.
            // Selects a profile. While the view model is restricted and the current profile is in
            // ZdfChen mode, picking a profile that is not in that mode asks for a switch instead
            // of selecting it directly.
            default:
                ProfileSelectFragment this$02 = (ProfileSelectFragment) this.target;
                Profile it2 = (Profile) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                this$02.selectedProfile = it2;
                if (Intrinsics.areEqual(this$02.getViewModel().isRestricted.getValue(), Boolean.TRUE)) {
                    Profile profileValue = this$02.getViewModel().currentProfile.getValue();
                    if (profileValue != null && profileValue.isZdfChenMode()) {
                        Profile profile = this$02.selectedProfile;
                        // This cannot happen, because the field was just set; the check guards the
                        // late-initialized property.
                        if (profile == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("selectedProfile");
                            throw null;
                        }
                        if (!profile.isZdfChenMode()) {
                            this$02.onSwitch(ProfileSelectFragment.ProfileSelectAction.SWITCH_PROFILE);
                        } else {
                            this$02.selectProfile(it2);
                        }
                    } else {
                        this$02.selectProfile(it2);
                    }
                } else {
                    this$02.selectProfile(it2);
                }
                return Unit.INSTANCE;
        }
    }
}
