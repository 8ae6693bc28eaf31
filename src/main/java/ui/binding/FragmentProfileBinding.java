/*
 * Holds typed references to the profile page's views after checking that each one exists. inflate
 * builds the layout fragment_profile and hands its root to bind. bind looks up the app bar, both
 * header images, the header and the pager in that fixed order, and stops at the first one that is
 * missing. The header view is passed on to ProfileHeaderBinding.bind, so this binding owns a
 * nested binding whose own checks run inside this one. getRoot returns the CoordinatorLayout that
 * is the layout's root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import de.ralvarex.mediathek.tivi.R;
import views.ViewFinder;

/**
 * The profile page (layout fragment_profile): collapsing header layers, the header and the pager.
 */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView headerBackground;

  @NonNull
  public final AppCompatImageView headerForeground;

  @NonNull
  public final ProfileHeaderBinding header;

  @NonNull
  public final ViewPager2 pager;

  public FragmentProfileBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatImageView headerBackground, @NonNull AppCompatImageView headerForeground,
      @NonNull ProfileHeaderBinding header, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.headerBackground = headerBackground;
    this.headerForeground = headerForeground;
    this.header = header;
    this.pager = pager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root instead of
    // parent, while parent still supplies the layout parameters; the view is added by hand below.
    // parent must be non-null when attachToParent is true, because it is dereferenced there.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up. When a check fails, the exception below therefore
    // names the first view that was missing, not the last one in the list.
    int id = R.id.profile_app_bar;
    // Each failed lookup breaks out of this labelled block to the shared error path after it, so
    // only a complete set of views reaches the return. For example, if profile_header_background
    // is absent, the foreground, header and pager are never looked up.
    missingId: {
      AppBarLayout appBar = (AppBarLayout) ViewFinder.findChildView(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      id = R.id.profile_header_background;
      AppCompatImageView headerBackground = (AppCompatImageView) ViewFinder.findChildView(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }
      id = R.id.profile_header_foreground;
      AppCompatImageView headerForeground = (AppCompatImageView) ViewFinder.findChildView(rootView, id);
      if (headerForeground == null) {
        break missingId;
      }
      id = R.id.profile_header;
      View header = ViewFinder.findChildView(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Binding the header here can throw on its own, naming one of the header's inner ids, before
      // the pager is looked up.
      ProfileHeaderBinding headerBinding = ProfileHeaderBinding.bind(header);
      id = R.id.profile_pager;
      ViewPager2 pager = (ViewPager2) ViewFinder.findChildView(rootView, id);
      if (pager == null) {
        break missingId;
      }
      // The cast requires the inflated root to be a CoordinatorLayout; any other root type fails
      // with a ClassCastException.
      return new FragmentProfileBinding((CoordinatorLayout) rootView, appBar, headerBackground, headerForeground, headerBinding, pager);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
