/*
 * Navigation listener that reacts only when the favorites destination becomes current. It removes
 * the favorites badge from the navigation view and stores show_badge as false in the activity's
 * shared preferences, so the badge stays gone. Every other destination is ignored.
 */
package app.di;

import android.os.Bundle;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import de.ralvarex.mediathek.tivi.MainActivity;
import de.ralvarex.mediathek.tivi.R;

import ui.binding.MainBinding;

public final class BadgeResetListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public BadgeResetListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle bundle) {
        if (navDestination.getId() == R.id.favoritesFragment) {
            MainActivity mainActivity = this.activity;
            MainBinding mainBinding = mainActivity.binding;
            // Clearing the badge also clears its saved state, so a rebuilt menu does not restore it.
            mainBinding.navigation.removeBadge(R.id.favoritesFragment);
            // apply writes to disk asynchronously, but the in-memory value changes at once, so a
            // read right after this sees false.
            mainActivity.sharedPreferences.edit().putBoolean("show_badge", false).apply();
        }
    }
}
