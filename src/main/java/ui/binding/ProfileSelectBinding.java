/*
 * Inflates the profile-switcher layout, whose top view is itself the list, and wraps it so getRoot
 * and recyclerView return the same RecyclerView.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.ralvarex.mediathek.tivi.R;

/**
 * Binding for the profile switcher: its profile list is the whole layout.
 */
public final class ProfileSelectBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public ProfileSelectBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSelectBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; attaching is left to the next
    // step.
    View root = inflater.inflate(R.layout.fragment_profile_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // One view fills both fields, so the layout's top view must be a RecyclerView or the cast
    // throws ClassCastException.
    return new ProfileSelectBinding((RecyclerView) root, (RecyclerView) root);
  }
}
