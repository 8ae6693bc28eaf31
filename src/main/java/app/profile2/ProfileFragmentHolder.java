/*
 * Keeps a fixed reference to one ProfileFragment, set only in the constructor.
 */
package app.profile2;

import de.ralvarex.mediathek.tivi.presentation.profile.main.ProfileFragment;

public final class ProfileFragmentHolder {
    public final ProfileFragment fragment;

    public ProfileFragmentHolder(ProfileFragment fragment) {
        this.fragment = fragment;
    }
}
