/*
 * A single click listener whose kind field picks one of two actions, with first and second holding
 * that action's objects. Kind 0 takes a Profile and an EditProfileFragment and opens the profile
 * form with two boolean navigation arguments. Any other kind takes an AzListItem and a view holder
 * and opens a brand page for the item's teaser target.
 */
package app.profile.edit;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import de.ralvarex.mediathek.tivi.data.content.search.model.Teaser;
import de.ralvarex.mediathek.tivi.data.network.Target;
import de.ralvarex.mediathek.tivi.data.profile.model.Profile;
import de.ralvarex.mediathek.tivi.presentation.profile.edit.EditProfileFragment;

import java.util.HashMap;

import beltalor.AzListItem;

import app.navigation.NavigationKt;

public final class EditProfileClickListener implements View.OnClickListener {

    /**
     * Only 0 is matched and every other value takes the default branch, so callers must pass
     * objects of the types that branch casts to.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public EditProfileClickListener(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {

        switch (kind) {
            case 0 -> {
                Profile profile = (Profile) first;
                EditProfileFragment fragment = (EditProfileFragment) second;

                boolean isChenCurrentlyEnabled = profile.isZdfChenMode();
                NavController navController = NavHostFragment.findNavController(fragment);
                // The map is copied into the Bundle key by key. Both keys are put just above, so
                // both booleans are always written.
                HashMap map = new HashMap();
                map.put("isZdfChenMode", isChenCurrentlyEnabled);
                map.put("isEdit", Boolean.TRUE);
                Bundle bundle = new Bundle();
                if (map.containsKey("isZdfChenMode")) {
                    bundle.putBoolean("isZdfChenMode", (Boolean) map.get("isZdfChenMode"));
                }
                if (map.containsKey("isEdit")) {
                    bundle.putBoolean("isEdit", (Boolean) map.get("isEdit"));
                }
                // Open the profile form in edit mode
                navController.navigate(2131361896, bundle, null);
            }

            default -> {
                AzListItem item = (AzListItem) first;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) second;
                Teaser teaser = item.teaser;
                // Navigation happens only when the teaser, its target and the target id are all
                // non-null, otherwise the click does nothing.
                if (teaser != null) {
                    Target target = teaser.getTarget();
                    if (target != null && target.getId() != null) {
                        View itemView = holder.itemView;
                        NavigationKt.navigateToBrand(androidx.navigation.Navigation.findNavController(itemView), item.teaser.getTarget().getId());
                    }
                }
            }
        }
    }
}
