/*
 * Wraps a single ConstraintLayout and returns it from getRoot, with no lookup. CardDetailBinding
 * builds one around its header sub-layout.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RootLayoutBinding implements ViewBinding {
   public final ConstraintLayout rootLayout;

   public RootLayoutBinding(ConstraintLayout rootLayout) {
      this.rootLayout = rootLayout;
   }

   @Override
   public final View getRoot() {
      return this.rootLayout;
   }
}
