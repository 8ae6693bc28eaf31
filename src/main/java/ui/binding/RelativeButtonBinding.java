/*
 * Binds an already inflated RelativeLayout that holds an image button. bind casts the root, looks
 * the button up by ID, and throws a NullPointerException with that ID's resource name if it is
 * absent.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

public final class RelativeButtonBinding implements ViewBinding {
   public final AppCompatImageButton button;
   public final RelativeLayout container;
   public final RelativeLayout rootLayout;

   public RelativeButtonBinding(
         RelativeLayout rootView,
         RelativeLayout container,
         AppCompatImageButton button
   ) {
      this.rootLayout = rootView;
      this.container = container;
      this.button = button;
   }

   @Override
   public final View getRoot() {
      return this.rootLayout;
   }

   public static RelativeButtonBinding bind(View rootView) {
      // The cast happens before the lookup, so a root of another type throws ClassCastException
      // even when the button is present.
      RelativeLayout layout = (RelativeLayout)rootView;
      AppCompatImageButton button = (AppCompatImageButton)ViewFinder.findChildViewById(rootView, 2131361995);
      if (button == null) {
         String missingId = rootView.getResources().getResourceName(2131361995);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } else {
         // The same layout is passed as both rootLayout and container, so the two fields refer to
         // one view.
         return new RelativeButtonBinding(layout, layout, button);
      }
   }
}
