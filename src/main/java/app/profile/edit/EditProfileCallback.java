/*
 * Receives a ready EditProfileFragment from the base fragment's one-time injection step.
 */
package app.profile.edit;

import de.ralvarex.mediathek.tivi.presentation.profile.edit.EditProfileFragment;

public interface EditProfileCallback {
    void onFragmentReady(EditProfileFragment fragment);
}
