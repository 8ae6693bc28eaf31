/*
 * On click, builds an a_2 from the action leading from the profile fragment to the edit-name
 * fragment. It passes that to e on what c_2.g returns for the fragment, and ignores the clicked
 * view.
 */
package app.profile2;

import A3.c_2;

import android.view.View;

import de.ralvarex.mediathek.tivi.R;
import de.ralvarex.mediathek.tivi.presentation.profile.main.ProfileFragment;

import w3.a_2;

public final class ProfileNavigationListener implements View.OnClickListener {
    public final ProfileFragment profileFragment;

    public ProfileNavigationListener(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        c_2.g(this.profileFragment).e(new a_2(R.id.action_profileFragment_to_editNutzerNameFragment));
    }
}
