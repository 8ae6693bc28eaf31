/*
 * Groups the favourites screen's nested bindings under a NestedScrollView root: one
 * ProfileBinding, a ButtonBarBinding and two ListLayoutBinding sections. It has no inflate or
 * bind, so the caller builds each nested binding and passes it to the constructor, which stores
 * them as given.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

/**
 * The favourites screen: its bookmark list, the empty-state button bar and two recommendation
 * sections.
 */
public final class ProfileFavoriteBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ProfileBinding profileBinding;

  @NonNull
  public final ButtonBarBinding buttonBar;

  @NonNull
  public final ListLayoutBinding bookmarksSection;

  @NonNull
  public final ListLayoutBinding trendingSection;

  /**
   * bookmarksSection and trendingSection share one type, so swapping those two arguments still
   * compiles but puts each section in the other's field.
   */
  public ProfileFavoriteBinding(@NonNull NestedScrollView rootView, @NonNull ProfileBinding profileBinding,
      @NonNull ButtonBarBinding buttonBar, @NonNull ListLayoutBinding bookmarksSection,
      @NonNull ListLayoutBinding trendingSection) {
    this.rootView = rootView;
    this.profileBinding = profileBinding;
    this.buttonBar = buttonBar;
    this.bookmarksSection = bookmarksSection;
    this.trendingSection = trendingSection;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
