/*
 * Binds a layout whose only required child is a media3 PlayerView inside a ConstraintLayout root.
 * inflate loads the fragment_splash layout detached, adds it to parent when asked, and passes it
 * to bind. bind throws a NullPointerException naming the player view's ID if that view is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import androidx.viewbinding.ViewBinding;

import de.ralvarex.mediathek.tivi.R;
import views.ViewFinder;

public final class PlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PlayerView playerview;

  public PlayerBinding(@NonNull ConstraintLayout rootView, @NonNull PlayerView playerview) {
    this.rootView = rootView;
    this.playerview = playerview;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerBinding bind(@NonNull View rootView) {
    // With a single required view no labeled block is used; the error is thrown inline from the
    // null check.
    int id = R.id.playerview;
    PlayerView playerview = ViewFinder.findChildViewById(rootView, id);
    if (playerview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root cast happens after the lookup, so a missing player view is reported before a wrong
    // root type could raise ClassCastException.
    return new PlayerBinding((ConstraintLayout) rootView, playerview);
  }
}
