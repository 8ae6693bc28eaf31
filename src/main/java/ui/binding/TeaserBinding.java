package ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binds a teaser card of the A–Z list: its image, logo and title with the title's background.
 */
public final class TeaserBinding implements ViewBinding {
   public final MaterialCardView root;
   public final AppCompatImageView titleBackground;
   public final AppCompatImageView image;
   public final AppCompatImageView logo;
   public final AppCompatTextView title;

   public TeaserBinding(MaterialCardView root, AppCompatImageView titleBackground, AppCompatImageView image, AppCompatImageView logo,
         AppCompatTextView title) {
      this.root = root;
      this.titleBackground = titleBackground;
      this.image = image;
      this.logo = logo;
      this.title = title;
   }

   @Override
   public final MaterialCardView getRoot() {
      return this.root;
   }
}
