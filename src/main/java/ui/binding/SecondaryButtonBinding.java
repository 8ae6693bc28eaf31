package ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Pairs a single button with its ConstraintLayout container.
 */
public final class SecondaryButtonBinding implements ViewBinding {
   public final Button button;
   public final ConstraintLayout rootLayout;

   public SecondaryButtonBinding(ConstraintLayout rootLayout, Button button) {
      this.rootLayout = rootLayout;
      this.button = button;
   }

   @Override
   public final View getRoot() {
      return this.rootLayout;
   }
}
