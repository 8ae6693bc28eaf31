/*
 * HiltFragmentBase casts c() to this type and calls it once to inject the fragment.
 */
package app.profile2;

import de.ralvarex.mediathek.tivi.presentation.profile.main.ProfileFragment;

public interface ProfileFragmentInjector {
    void injectProfileFragment(ProfileFragment profileFragment);
}
