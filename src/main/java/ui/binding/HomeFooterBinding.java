package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the home feed's footer with its logo.
 */
public final class HomeFooterBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final ImageView homeFooterLogo;

   public HomeFooterBinding(ConstraintLayout root, ImageView homeFooterLogo) {
      this.root = root;
      this.homeFooterLogo = homeFooterLogo;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
