/*
 * Holds the views of one compact teaser card, fixed at construction. getRoot returns the card so
 * the owner can attach or recycle it as a whole.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * One compact (poster) teaser card: backdrop, picture and logo, title and the line below it.
 */
public final class CompactTeaserBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final AppCompatImageView background;
    public final AppCompatImageView image2;
    public final AppCompatImageView image1;
    public final AppCompatTextView text2;
    public final AppCompatTextView text1;

    /**
     * The constructor order is background, image2, image1, text2, text1; swapping a numbered pair
     * at a call site compiles but binds the wrong views.
     */
    public CompactTeaserBinding(MaterialCardView rootView, AppCompatImageView background, AppCompatImageView image2,
            AppCompatImageView image1, AppCompatTextView text2, AppCompatTextView text1) {
        this.rootView = rootView;
        this.background = background;
        this.image2 = image2;
        this.image1 = image1;
        this.text2 = text2;
        this.text1 = text1;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
