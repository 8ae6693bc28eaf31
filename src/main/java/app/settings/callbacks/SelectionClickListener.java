/*
 * Click listener with three actions chosen by kind. Kind 0 pops the security question select
 * fragment back to the settings child graph. Kind 1 calls b().d() on a target of type i.d_2. Any
 * other kind leaves age selection by recreating the activity returned by T() and then navigating
 * to the adult home destination with both mode flags set to false.
 */
package app.settings.callbacks;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import app.navigation.NavigationHelper;

import de.ralvarex.mediathek.tivi.R;
import de.ralvarex.mediathek.tivi.presentation.profile.create.age.AgeSelectFragment;
import de.ralvarex.mediathek.tivi.presentation.settings.pin.create.SecurityQuestionSelectFragment;

import java.util.HashMap;

public final class SelectionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Typed Object because kind 1 receives an i.d_2 rather than a fragment.
     */
    public final Object target;

    public SelectionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                NavigationHelper.findNavController((SecurityQuestionSelectFragment) target).popBackStack(R.id.nav_graph_settings_child, false);
                break;
            case 1:
                ((i.d_2) target).b().d();
                break;
            default:
                AgeSelectFragment ageSelectFragment = (AgeSelectFragment) target;
                Number number = (Integer) ageSelectFragment.selectedAge.getValue();
                // MAIN is set only when the selected age is above zero and the shared view model
                // holds a profile; with no selection, an age of 0 or no profile, the intent keeps
                // its current action.
                if (number != null && number.intValue() > 0 && ageSelectFragment.getSharedViewModel().getProfile().getValue() != null) {
                    ageSelectFragment.T().getIntent().setAction("android.intent.action.MAIN");
                }
                // recreate runs before navigate on every path, so the restart uses whichever
                // intent action was set just above.
                ageSelectFragment.T().recreate();
                NavController navController = NavigationHelper.findNavController(ageSelectFragment);
                HashMap<String, Boolean> map = new HashMap<>();
                // Both flags are fixed false here, so the bundle always holds isZdfChenMode=false
                // and isEdit=false.
                map.put("isZdfChenMode", Boolean.FALSE);
                map.put("isEdit", Boolean.FALSE);
                Bundle bundle = new Bundle();
                if (map.containsKey("isZdfChenMode")) {
                    bundle.putBoolean("isZdfChenMode", map.get("isZdfChenMode"));
                }
                if (map.containsKey("isEdit")) {
                    bundle.putBoolean("isEdit", map.get("isEdit"));
                }
                navController.navigate(R.id.adult_home, bundle, null);
                break;
        }
    }
}
