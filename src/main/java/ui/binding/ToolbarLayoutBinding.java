package ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Groups a toolbar screen's views; appBar is a nested binding, not a view, so use appBar.getRoot()
 * to reach its view.
 */
public final class ToolbarLayoutBinding implements ViewBinding {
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
}
