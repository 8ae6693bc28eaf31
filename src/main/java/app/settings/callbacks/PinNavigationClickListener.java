/*
 * Click listener for pin screens. Kind 0 pops the security question answer fragment back to the
 * settings child graph, keeping that graph. Any other kind navigates from the pin delete fragment
 * to the profile graph.
 */
package app.settings.callbacks;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.ActionOnlyNavDirections;

import app.navigation.NavigationHelper;

import de.ralvarex.mediathek.tivi.R;
import de.ralvarex.mediathek.tivi.presentation.settings.pin.create.SecurityQuestionAnswerFragment;
import de.ralvarex.mediathek.tivi.presentation.settings.pin.delete.PinDeleteFragment;

public final class PinNavigationClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * SecurityQuestionAnswerFragment for kind 0 and PinDeleteFragment otherwise, or the cast
     * throws.
     */
    public final Fragment target;

    public PinNavigationClickListener(int kind, Fragment target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                NavigationHelper.findNavController((SecurityQuestionAnswerFragment) target).popBackStack(R.id.nav_graph_settings_child, false);
                break;
            default:
                // ActionOnlyNavDirections carries no arguments, so the profile graph starts with
                // an empty argument bundle.
                NavigationHelper.findNavController((PinDeleteFragment) target).navigate(new ActionOnlyNavDirections(R.id.nav_graph_profile));
                break;
        }
    }
}
