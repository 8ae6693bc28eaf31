/*
 * Builds a fresh fragment for each of the three profile pages whenever asked.
 */
package app.profile2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.lifecycle.Lifecycle;

import app.home.ProfileFavoriteFragment;

import de.ralvarex.mediathek.tivi.presentation.settings.main.MainSettingsFragment;

import f4.a_2;

import profile.offline.ProfileOfflineFragment;

/**
 * Pager of the profile pages: the favourites, then the downloads (the "offline" area), then the
 * settings.
 */
public final class ProfilePagerAdapter extends a_2 {
    @Override
    public final int c() {
        // The count of 3 must match the branches in createFragment. A larger count would map every
        // extra position to the settings page.
        return 3;
    }

    public ProfilePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public final Fragment createFragment(int position) {
        // Any position other than 0 or 1, negatives included, falls through to
        // MainSettingsFragment. Each call returns a new instance.
        return position == 0 ? new ProfileFavoriteFragment() : position == 1 ? new ProfileOfflineFragment() : new MainSettingsFragment();
    }
}
