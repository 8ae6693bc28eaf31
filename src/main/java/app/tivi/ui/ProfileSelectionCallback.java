/*
 * Callback that receives a selected Profile.
 */
package app.tivi.ui;

import de.ralvarex.mediathek.tivi.data.profile.model.Profile;

public interface ProfileSelectionCallback {
    void onProfileSelected(Profile profile);
}
