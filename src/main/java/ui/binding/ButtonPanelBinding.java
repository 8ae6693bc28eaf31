/*
 * Builds a holder for one button on a ConstraintLayout root. inflate loads the layout, attaches it
 * when asked, looks up the button and wraps both views in fields, and getRoot hands back the
 * layout.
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

public final class ButtonPanelBinding implements ViewBinding {
   public final Button button;
   public final ConstraintLayout rootLayout;

   public ButtonPanelBinding(ConstraintLayout rootLayout, Button button) {
      this.rootLayout = rootLayout;
      this.button = button;
   }

   @Override
   public final View getRoot() {
      return this.rootLayout;
   }

   /** The PIN-changed confirmation (layout pin_changed_confirmation). */
   public static ButtonPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The parent is passed with attachToRoot false, so the inflater takes layout parameters from
      // it without attaching. Attaching is done separately below, so parent must be non-null when
      // attachToParent is true.
      View root = inflater.inflate(R.layout.pin_changed_confirmation, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      Button button = ViewFinder.findChildViewById(root, R.id.button);
      // A null lookup throws before the constructor runs, so a returned binding always holds its
      // button.
      if (button == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.button)));
      }
      return new ButtonPanelBinding((ConstraintLayout) root, button);
   }
}
