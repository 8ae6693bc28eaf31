/*
 * Inflates the home coordinator screen and gathers its app bar, content area, scroller, toolbar,
 * five header images and a nested section bound from the error ID. inflate only loads the layout
 * and attaches it when asked, then delegates to bind. bind looks each view up with findViewById
 * and passes the results straight to the constructor. bind does no null checks of its own;
 * findViewById returns null for an ID not present under the root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.ralvarex.mediathek.tivi.R;
import de.ralvarex.mediathek.tivi.presentation.core.ui.EasierHorizontalScrollRecycler;

public final class CoordinatorScreenBinding implements ViewBinding {
   public final AppBarLayout appBar;
   public final EasierHorizontalScrollRecycler scroller;
   /**
    * Holds the binding that ScrollBinding.bind builds from the view with the home error ID.
    */
   public final ScrollBinding toolbarInclude;
   public final AppCompatImageView icon1;
   public final AppCompatImageView icon2;
   public final AppCompatImageView icon3;
   public final AppCompatImageView icon4;
   public final AppCompatImageView icon5;
   public final Toolbar toolbar;
   public final CoordinatorLayout rootLayout;
   public final ConstraintLayout content;

   public CoordinatorScreenBinding(
         CoordinatorLayout rootView,
         AppBarLayout appBar,
         ConstraintLayout content,
         ScrollBinding include,
         EasierHorizontalScrollRecycler scroller,
         AppCompatImageView icon1,
         AppCompatImageView icon2,
         AppCompatImageView icon3,
         AppCompatImageView icon4,
         AppCompatImageView icon5,
         Toolbar toolbar
   ) {
      this.rootLayout = rootView;
      this.appBar = appBar;
      this.content = content;
      this.toolbarInclude = include;
      this.scroller = scroller;
      this.icon1 = icon1;
      this.icon2 = icon2;
      this.icon3 = icon3;
      this.icon4 = icon4;
      this.icon5 = icon5;
      this.toolbar = toolbar;
   }

   @Override
   public final View getRoot() {
      return this.rootLayout;
   }

   public static CoordinatorScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.home_coordinator_screen, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      // Keeping the lookups in bind lets callers that already hold an inflated root reuse them
      // without inflating.
      return bind(root);
   }

   public static CoordinatorScreenBinding bind(View root) {
      // The root is cast to CoordinatorLayout, so the layout's top view must be one. The other
      // findViewById results take their parameter types by generic inference, so a view of the
      // wrong type fails here with ClassCastException.
      return new CoordinatorScreenBinding(
            (CoordinatorLayout) root,
            root.findViewById(R.id.app_bar),
            root.findViewById(R.id.home_content),
            ScrollBinding.bind(root.findViewById(R.id.home_error)),
            root.findViewById(R.id.scroller),
            root.findViewById(R.id.home_header_image),
            root.findViewById(R.id.home_header_logo),
            root.findViewById(R.id.home_logo),
            root.findViewById(R.id.home_logo_collapsed),
            root.findViewById(R.id.home_logo_chen),
            root.findViewById(R.id.toolbar));
   }
}
