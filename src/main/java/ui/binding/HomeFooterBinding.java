/*
 * Binds the home feed footer: inflate builds home_footer, and bind wraps its ConstraintLayout root
 * together with the logo ImageView.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.ralvarex.mediathek.tivi.R;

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

   public static HomeFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating without attaching returns the footer root itself; a null parent is only safe
      // when attachToParent is false.
      View root = inflater.inflate(R.layout.home_footer, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static HomeFooterBinding bind(View root) {
      // No null check is made here, so homeFooterLogo is null if home_footer_logo is absent. A
      // root that is not a ConstraintLayout fails with ClassCastException.
      return new HomeFooterBinding((ConstraintLayout) root, root.findViewById(R.id.home_footer_logo));
   }
}
