package app.di;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import de.ralvarex.mediathek.tivi.MainActivity;
import de.ralvarex.mediathek.tivi.R;

import ui.binding.MainBinding;

/**
 * Listens for destination changes; only the favorites destination clears the favorites badge and
 * its stored flag.
 */
public final class BadgeResetListener implements w3.y_2.b_2 {
    public final MainActivity activity;

    public BadgeResetListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void a(w3.y_2 navController, w3.G_2 navDestination, Bundle bundle) {
        Zb.n_2.f(navDestination, "navDestination");
        if (navDestination.n.e == R.id.favoritesFragment) {
            MainActivity mainActivity = this.activity;
            MainBinding mainBinding = mainActivity.binding;
            // A null binding means the view was never inflated; Zb.n_2.l always throws, so the
            // trailing throw is unreachable.
            if (mainBinding == null) {
                Zb.n_2.l("binding");
                throw null;
            }
            T6.d_2 badgeMenuView = mainBinding.navigation.n;
            // Find the first menu item view for the favorites destination
            T6.a_2 badgeItemView = null;
            // The item list may be null before the menu is built; then only the saved badge state
            // and preference are cleared.
            if (badgeMenuView.r != null) {
                for (T6.a_2 candidate : badgeMenuView.r) {
                    if (candidate.getId() == R.id.favoritesFragment) {
                        badgeItemView = candidate;
                        break;
                    }
                }
            }
            if (badgeItemView != null) {
                View view = badgeItemView.z;
                // The drawable is detached from the anchor's foreground or overlay before the
                // field is nulled, otherwise it would stay drawn.
                if (badgeItemView.R != null) {
                    if (view != null) {
                        badgeItemView.setClipChildren(true);
                        badgeItemView.setClipToPadding(true);
                        A6.a_2 badgeDrawable = badgeItemView.R;
                        if (badgeDrawable != null) {
                            if (badgeDrawable.d() != null) {
                                badgeDrawable.d().setForeground(null);
                            } else {
                                view.getOverlay().remove(badgeDrawable);
                            }
                        }
                    }
                    badgeItemView.R = null;
                }
            }
            // Clearing the stored badge entry keeps a rebuilt menu from restoring the badge.
            badgeMenuView.E.put(R.id.favoritesFragment, null);
            SharedPreferences sharedPreferences = mainActivity.sharedPreferences;
            if (sharedPreferences != null) {
                // apply() writes asynchronously, so the flag may not be on disk yet when this
                // returns.
                sharedPreferences.edit().putBoolean("show_badge", false).apply();
            } else {
                Zb.n_2.l("sharedPreferences");
                throw null;
            }
        }
    }
}
