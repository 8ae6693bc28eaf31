package beltalor;

import android.view.View;

import androidx.navigation.Navigation;

import app.navigation.NavigationKt;

import de.ralvarex.mediathek.tivi.data.content.search.model.Teaser;
import de.ralvarex.mediathek.tivi.data.network.Target;

/**
 * Opens the series page of a tapped A–Z teaser (R8 merged this click into
 * app.profile.edit.EditProfileClickListener, which waits for the profile edit screen).
 */
public final class AzTeaserClickListener implements View.OnClickListener {
    public final AzListItem item;

    public AzTeaserClickListener(AzListItem item) {
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Teaser teaser = item.teaser;
        Target target = teaser != null ? teaser.getTarget() : null;
        // Without a target id the tap does nothing.
        if (target != null && target.getId() != null) {
            NavigationKt.navigateToBrand(Navigation.findNavController(view), target.getId());
        }
    }
}
