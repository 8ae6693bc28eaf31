/*
 * Click listener that passes a stored item to a fragment callback, with kind picking the pair of
 * fragment and item types. Kind 0 hands a Profile to the profile-upgrade screen, and any other
 * kind hands a DownloadRepository to the home screen. Mismatched types fail with
 * ClassCastException on the click.
 */
package app.ui.settings;

import androidx.fragment.app.Fragment;

import android.view.View;

import de.ralvarex.mediathek.tivi.data.profile.model.Profile;
import de.ralvarex.mediathek.tivi.presentation.home.HomeFragment;
import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.upgradeprofile.UpgradeProfileSelectFragment;

import download.DownloadRepository;

public final class DelegatingClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;
    public final Object item;

    /**
     * The argument order here is fragment, item, kind, unlike the sibling listeners that take kind
     * first.
     */
    public DelegatingClickListener(Fragment fragment, Object item, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.item = item;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                UpgradeProfileSelectFragment upgradeProfileSelectFragment = (UpgradeProfileSelectFragment) this.fragment;
                upgradeProfileSelectFragment.onProfileSelected((Profile) this.item);
                return;
            default:
                HomeFragment homeFragment = (HomeFragment) this.fragment;
                homeFragment.handleDownload((DownloadRepository) this.item);
                return;
        }
    }
}
