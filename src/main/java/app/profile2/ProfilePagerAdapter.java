package app.profile2;

import androidx.fragment.app.FragmentManager;

import androidx.lifecycle.Lifecycle;

import f4.a_2;

/**
 * Pager showing exactly three profile pages.
 */
public final class ProfilePagerAdapter extends a_2 {
    @Override
    public final int c() {
        return 3;
    }

    public ProfilePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
