/*
 * Inflates the deeplink toolbar layout and gathers its progress bar, toolbar and a nested section
 * bound from the error ID into one binding. The views are found with findViewById and passed to
 * the constructor without null checks of its own.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.ralvarex.mediathek.tivi.R;

public final class ToolbarLayoutBinding implements ViewBinding {
   /**
    * Holds the binding that ScrollBinding.bind builds from the view with the deeplink error ID.
    */
   public final ScrollBinding appBar;
   public final ProgressBar progressBar;
   public final Toolbar toolbar;
   public final ConstraintLayout rootLayout;

   public ToolbarLayoutBinding(
         ConstraintLayout rootView,
         ProgressBar progressBar,
         ScrollBinding appBar,
         Toolbar toolbar
   ) {
      this.rootLayout = rootView;
      this.progressBar = progressBar;
      this.appBar = appBar;
      this.toolbar = toolbar;
   }

   @Override
   public final View getRoot() {
      return this.rootLayout;
   }

   public static ToolbarLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.deeplink_toolbar_layout, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      // The arguments follow the constructor's order, with the progress bar before the nested
      // binding. The root cast requires a ConstraintLayout as the layout's top view.
      return new ToolbarLayoutBinding((ConstraintLayout) root, root.findViewById(R.id.deeplink_progress),
            ScrollBinding.bind(root.findViewById(R.id.deeplink_error)), root.findViewById(R.id.deeplink_toolbar));
   }
}
