/*
 * Builds a holder for one button on a ConstraintLayout root. inflate loads the layout, attaches it
 * when asked, finds the button, and fails with a NullPointerException naming the button's ID if
 * the lookup returns null. getRoot returns the layout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.ralvarex.mediathek.tivi.R;
import views.ViewFinder;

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

   /** The PIN-created confirmation (layout pin_created_confirmation). */
   public static SecondaryButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Attaching happens before the lookup, so a missing button still leaves the inflated view in
      // parent. parent must be non-null when attachToParent is true.
      View root = inflater.inflate(R.layout.pin_created_confirmation, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      Button button = ViewFinder.findChildViewById(root, R.id.button);
      if (button == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.button)));
      }
      return new SecondaryButtonBinding((ConstraintLayout) root, button);
   }
}
