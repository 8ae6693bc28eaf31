/*
 * Resolves the fullscreen video details layout into just the player and its back and cast buttons,
 * under a FrameLayout root. inflate and bind follow the other bindings: inflate without attaching,
 * add the root only when asked, then run lookups that stop at the first missing view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;

import de.ralvarex.android.dorlafen2.ui.handheld.DorlafenHandheldView;
import de.ralvarex.mediathek.tivi.R;
import views.ViewFinder;

/**
 * Binding of the fullscreen video details layout: the player with the back and cast buttons over it.
 */
public final class FragmentVideoDetailsFullscreenBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final DorlafenHandheldView player;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final MediaRouteButton castButton;

  public FragmentVideoDetailsFullscreenBinding(@NonNull FrameLayout rootView,
      @NonNull DorlafenHandheldView player, @NonNull ImageButton backButton,
      @NonNull MediaRouteButton castButton) {
    this.rootView = rootView;
    this.player = player;
    this.backButton = backButton;
    this.castButton = castButton;
  }

  /**
   * Returns the FrameLayout type itself, sparing callers a cast.
   */
  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoDetailsFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to inflate as false; when it is true here, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.fragment_video_details_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoDetailsFullscreenBinding bind(@NonNull View rootView) {
    // The player is checked first; if it is absent, the error names player and the buttons are
    // never looked up.
    int id = R.id.player;
    DorlafenHandheldView player = ViewFinder.findChildViewById(rootView, id);
    if (player != null) {
      id = R.id.back_button;
      ImageButton backButton = ViewFinder.findChildViewById(rootView, id);
      if (backButton != null) {
        id = R.id.cast_button;
        MediaRouteButton castButton = ViewFinder.findChildViewById(rootView, id);
        if (castButton != null) {
          // Casts the root to FrameLayout; any other root type raises ClassCastException.
          return new FragmentVideoDetailsFullscreenBinding((FrameLayout) rootView, player, backButton, castButton);
        }
      }
    }
    // id holds the id of the failing lookup, for example cast_button when only the cast button is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
