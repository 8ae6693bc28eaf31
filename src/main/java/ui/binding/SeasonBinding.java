/*
 * Holds the views of a season cluster row, each passed in already found: there is no inflate or
 * bind, so the code creating it looks up the title, list and fading layout itself.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a season cluster row: its title, its teaser list and the layout faded on a season change.
 */
public final class SeasonBinding implements ViewBinding {
   /**
    * Returned by getRoot; typed as a plain View, so any view can be the row's top.
    */
   public final View rootView;
   public final TextView title;
   public final RecyclerView recycler;
   public final ConstraintLayout seasonClusterLayout;

   public SeasonBinding(View rootView, TextView title, RecyclerView recycler, ConstraintLayout seasonClusterLayout) {
      this.rootView = rootView;
      this.title = title;
      this.recycler = recycler;
      this.seasonClusterLayout = seasonClusterLayout;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
