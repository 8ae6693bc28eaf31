/*
 * Restores dark status bar icons when a container leaves the window. On detach it unregisters
 * itself from the container and, if the binding exposes a window insets controller, turns light
 * status bar appearance off; attaching does nothing.
 */
package app.videoplayer;

import androidx.core.view.WindowInsetsControllerCompat;

import android.view.View;
import android.view.ViewGroup;

import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsBinding;

public final class DetachCleanupListener implements View.OnAttachStateChangeListener {
    public final ViewGroup container;
    public final VideoDetailsBinding binding;

    public DetachCleanupListener(ViewGroup viewGroup, VideoDetailsBinding videoDetailsBinding) {
        this.container = viewGroup;
        this.binding = videoDetailsBinding;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Removing itself first ties the reset to this one registration, so a later detach of the
        // same container does not call it again.
        container.removeOnAttachStateChangeListener(this);
        WindowInsetsControllerCompat windowInsetsControllerCompat = binding.getWindowInsetsController();
        if (windowInsetsControllerCompat != null) {
            windowInsetsControllerCompat.setAppearanceLightStatusBars(false);
        }
    }
}
