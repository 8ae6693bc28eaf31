/*
 * Loads a teaser's image into the card's image view. It returns Kb.F_2.a when a load was started
 * and null when the teaser has no image or no layouts. A boolean resource selects one of two
 * preference chains over the fixed-size layouts, and the first non-null URL in that chain is used.
 * If the chain yields nothing, ImageLayoutsKt.urlForWidth picks a URL from the view's current
 * width with factor 1.0f.
 */
package app.teaser;

import ui.binding.TeaserCardBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import de.ralvarex.mediathek.tivi.data.network.Image;
import de.ralvarex.mediathek.tivi.data.network.ImageLayouts;

import app.content.coroutines.ListEntry;

import images.ImageLayoutsKt;

import ui.util.ImageUtilsKt;

public final class TeaserImageBinder implements Yb.a_2 {
    public final ListEntry teaser;
    public final TeaserCardBinding binding;

    public TeaserImageBinder(ListEntry teaser, TeaserCardBinding binding) {
        this.teaser = teaser;
        this.binding = binding;
    }

    @Override
    public final Object b() {
        Image image = teaser.getImage();
        if (image != null) {
            ImageLayouts layouts = image.getLayouts();
            if (layouts != null) {
                TeaserCardBinding binding = this.binding;
                View root = binding.root;
                AppCompatImageView imageView = binding.image;
                String small = null;
                // The boolean resource selects the wide image layouts
                boolean isSmall = root.getContext().getResources().getBoolean(2131034120);
                // The true branch tries 1280x720, then 1920x1080, then 2400x1350; with only the
                // 1920x1080 URL present, that URL is used.
                if (isSmall) {
                    if (layouts.getThe1280X720() != null) {
                        small = layouts.getThe1280X720();
                    } else {
                        if (layouts.getThe1920X1080() != null) {
                            small = layouts.getThe1920X1080();
                        } else {
                            if (layouts.getThe2400X1350() != null) {
                                small = layouts.getThe2400X1350();
                            }
                        }
                    }
                } else {
                    // The false branch tries 640x720, then 1152x1296, and never looks at the wide
                    // sizes.
                    if (layouts.getThe640X720() != null) {
                        small = layouts.getThe640X720();
                    } else {
                        if (layouts.getThe1152X1296() != null) {
                            small = layouts.getThe1152X1296();
                        }
                    }
                }
                if (small == null) {
                    float small10 = 1.0f;
                    // imageView.getWidth() is 0 until the view has been laid out, so the chosen
                    // URL depends on when b() runs.
                    small = ImageLayoutsKt.urlForWidth(layouts, imageView.getWidth(), small10);
                }
                ImageUtilsKt.loadImage(small, imageView);
                return Kb.F_2.a;
            }
        }
        // Returning null instead of Kb.F_2.a tells the caller that no load was started.
        return null;
    }
}
