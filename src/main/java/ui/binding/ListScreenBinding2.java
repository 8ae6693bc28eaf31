package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a list screen; no inflate or bind helper exists here, so the caller supplies
 * each view.
 */
public final class ListScreenBinding2 implements ViewBinding {
   public final AppCompatTextView subtitle;
   public final AppCompatImageButton backButton;
   public final RecyclerView recycler;
   public final AppCompatTextView title;
   public final ConstraintLayout rootLayout;

   /**
    * The root parameter is stored as rootLayout and returned by getRoot().
    */
   public ListScreenBinding2(
         ConstraintLayout rootView,
         AppCompatImageButton backButton,
         RecyclerView recycler,
         AppCompatTextView title,
         AppCompatTextView subtitle
   ) {
      this.rootLayout = rootView;
      this.backButton = backButton;
      this.recycler = recycler;
      this.title = title;
      this.subtitle = subtitle;
   }

   @Override
   public final View getRoot() {
      return this.rootLayout;
   }
}
