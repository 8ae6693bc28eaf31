/*
 * Wraps a button and its ConstraintLayout root exactly as the constructor receives them, with no
 * lookup or check of its own; getRoot returns the layout.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConfirmPanelBinding implements ViewBinding {
   public final Button button;
   public final ConstraintLayout rootLayout;

   public ConfirmPanelBinding(ConstraintLayout rootLayout, Button button) {
      this.rootLayout = rootLayout;
      this.button = button;
   }

   @Override
   public final View getRoot() {
      return this.rootLayout;
   }
}
