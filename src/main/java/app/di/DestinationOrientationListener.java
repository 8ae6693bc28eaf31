/*
 * Reacts to navigation changes by forcing portrait on non-tablet devices at every destination
 * except the video details screen.
 */
package app.di;

import android.app.Activity;
import android.os.Bundle;
import de.ralvarex.mediathek.tivi.MainActivity;
import de.ralvarex.mediathek.tivi.R;
import ui.util.KeyboardUtils;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class DestinationOrientationListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public DestinationOrientationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        // The video details destination is left alone, and nothing here resets a prior
        // orientation.
        if (destination.getId() == R.id.videoDetailsFragment) {
            return;
        }

        // phones are locked to portrait outside the video details screen
        Activity activityInstance = activity;

        if (!KeyboardUtils.isTablet(activityInstance)) {
            // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT; tablets skip this call and keep their
            // orientation.
            activityInstance.setRequestedOrientation(1);
        }
    }
}
