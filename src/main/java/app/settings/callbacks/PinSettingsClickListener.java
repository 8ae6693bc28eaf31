/*
 * Click listener with three actions chosen by kind, each on a different fragment. Kind 0 ends pin
 * creation by popping back to either the onboarding or the settings child graph, depending on the
 * shared pin settings state's onboarding flag. Kind 1 passes the pin delete fragment's navigation
 * controller to A.i_2.m. Any other kind opens age selection in edit mode, carrying the profile's
 * current mode flag, and does nothing while the view model holds no profile parameters.
 */
package app.settings.callbacks;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.navigation.NavigationHelper;
import pinsettings.PinSettingsState;

import de.ralvarex.mediathek.tivi.R;
import de.ralvarex.mediathek.tivi.data.profile.model.UserProfileParams;
import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.editprofile.ParentAreaEditProfileFragment;
import de.ralvarex.mediathek.tivi.presentation.settings.pin.create.PinCreatedConfirmationFragment;
import de.ralvarex.mediathek.tivi.presentation.settings.pin.delete.PinDeleteFragment;

import java.util.HashMap;

public final class PinSettingsClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * PinCreatedConfirmationFragment for kind 0, PinDeleteFragment for kind 1,
     * ParentAreaEditProfileFragment otherwise.
     */
    public final Fragment target;

    public PinSettingsClickListener(int kind, Fragment target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                PinCreatedConfirmationFragment createdConfirmationFragment = (PinCreatedConfirmationFragment) target;
                // The onboarding flag decides which child graph is kept as the new top, so the
                // user returns into the flow that started pin creation.
                if (((PinSettingsState) createdConfirmationFragment.pinSettingsState.getValue()).isOnboarding) {
                    NavigationHelper.findNavController(createdConfirmationFragment).popBackStack(R.id.nav_graph_onboarding_child, false);
                    break;
                } else {
                    NavigationHelper.findNavController(createdConfirmationFragment).popBackStack(R.id.nav_graph_settings_child, false);
                    break;
                }
            case 1:
                A.i_2.m(NavigationHelper.findNavController((PinDeleteFragment) target));
                break;
            default:
                ParentAreaEditProfileFragment editProfileFragment = (ParentAreaEditProfileFragment) target;
                UserProfileParams params = editProfileFragment.getViewModel().getProfileParams().getValue();
                // A null value means no parameters are loaded yet, and the click is then ignored
                // instead of navigating with a guessed mode.
                if (params != null) {
                    boolean zdfChenMode = params.isZdfChenMode();
                    NavController navController = NavigationHelper.findNavController(editProfileFragment);
                    // Both keys are put unconditionally, so each containsKey check below passes
                    // and both values are copied into the Bundle.
                    HashMap<String, Boolean> map = new HashMap<>();
                    map.put("isZdfChenMode", zdfChenMode);
                    // isEdit is fixed to true on this path; for a profile in that mode the bundle
                    // ends up with isZdfChenMode=true and isEdit=true.
                    map.put("isEdit", Boolean.TRUE);
                    Bundle bundle = new Bundle();
                    if (map.containsKey("isZdfChenMode")) {
                        bundle.putBoolean("isZdfChenMode", map.get("isZdfChenMode"));
                    }
                    if (map.containsKey("isEdit")) {
                        bundle.putBoolean("isEdit", map.get("isEdit"));
                    }
                    // navOptions is null, so only the options defined on the action in the graph
                    // apply.
                    navController.navigate(R.id.action_to_ageSelection, bundle, null);
                    break;
                }
                break;
        }
    }
}
