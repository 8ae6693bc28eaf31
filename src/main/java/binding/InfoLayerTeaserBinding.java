/*
 * Holds the views of one teaser card, set once at construction. getRoot returns the constraint
 * layout so the card is attached as a single view.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * One info-layer teaser card: image, name, short and long text.
 */
public final class InfoLayerTeaserBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView image;
    public final AppCompatTextView longText;
    public final AppCompatTextView name;
    public final AppCompatTextView shortText;

    /**
     * All three text views share one type and come in the order longText, name, shortText; passing
     * them in another order compiles yet swaps the fields.
     */
    public InfoLayerTeaserBinding(ConstraintLayout root, AppCompatImageView image, AppCompatTextView longText,
            AppCompatTextView name, AppCompatTextView shortText) {
        this.root = root;
        this.image = image;
        this.longText = longText;
        this.name = name;
        this.shortText = shortText;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
