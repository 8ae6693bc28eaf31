/*
 * Pairs a ConstraintLayout root with one content view inside it, storing both as passed with no
 * lookup; getRoot returns the layout.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class InnerLayoutBinding implements ViewBinding {
   public final View content;
   public final ConstraintLayout rootLayout;

   public InnerLayoutBinding(ConstraintLayout rootLayout, View content) {
      this.rootLayout = rootLayout;
      this.content = content;
   }

   @Override
   public final View getRoot() {
      return this.rootLayout;
   }
}
