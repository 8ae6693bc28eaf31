/*
 * Delays loading the image at url into the binding's icon3 view until run is called, so the load
 * can be scheduled as a Runnable.
 */
package app.teaser;

import androidx.appcompat.widget.AppCompatImageView;

import ui.binding.SwitchPanelBinding;
import ui.util.ImageUtilsKt;

public final class ImageLoadTask implements Runnable {
    public final SwitchPanelBinding binding;
    public final String url;

    public ImageLoadTask(String url, SwitchPanelBinding binding) {
        this.url = url;
        this.binding = binding;
    }

    @Override
    public final void run() {
        AppCompatImageView icon = this.binding.icon3;
        ImageUtilsKt.loadImage(this.url, icon);
    }
}
