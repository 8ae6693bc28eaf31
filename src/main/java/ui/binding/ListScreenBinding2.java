/*
 * inflate loads the list screen layout and attaches it when asked. It then looks up the back
 * button, recycler, title and subtitle in that order through ViewFinder.findChildView. Each step
 * stores its ID in id before searching, so a single throw at the end names the first view that was
 * not found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.ralvarex.mediathek.tivi.R;

import views.ViewFinder;

/**
 * Holds the views of a list screen with a back button, a title, a subtitle and a list.
 */
public final class ListScreenBinding2 implements ViewBinding {
   public final AppCompatTextView subtitle;
   public final AppCompatImageButton backButton;
   public final RecyclerView recycler;
   public final AppCompatTextView title;
   public final ConstraintLayout rootLayout;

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

   /**
    * When attachToParent is true, parent must be non-null because it receives addView. Attaching
    * happens before the lookups, so the view stays in the parent even if a lookup then throws.
    */
   public static ListScreenBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.list_screen_back, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      int id = R.id.back_button;
      AppCompatImageButton backButton = (AppCompatImageButton) ViewFinder.findChildView(root, id);
      if (backButton != null) {
         id = R.id.recycler_view;
         RecyclerView recycler = (RecyclerView) ViewFinder.findChildView(root, id);
         if (recycler != null) {
            id = R.id.title;
            AppCompatTextView title = (AppCompatTextView) ViewFinder.findChildView(root, id);
            if (title != null) {
               id = R.id.subtitle;
               AppCompatTextView subtitle = (AppCompatTextView) ViewFinder.findChildView(root, id);
               if (subtitle != null) {
                  return new ListScreenBinding2((ConstraintLayout) root, backButton, recycler, title, subtitle);
               }
            }
         }
      }
      // Reached only when a lookup returned null. For example, if the title is absent, id was last
      // set to R.id.title and its resource name ends the message.
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
   }
}
