/*
 * Resolves the video details layout into the player view, six toolbar buttons, the scroll view
 * with its content container, and the error container with its retry button. inflate inflates
 * without attaching, adds the root to parent only when asked, and hands it to bind; the
 * constructor stores whatever it receives. bind checks views in layout order and throws on the
 * first missing one, except that share, download and comments are fetched together and checked in
 * a single condition.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;

import de.ralvarex.android.dorlafen2.ui.handheld.DorlafenHandheldView;
import de.ralvarex.mediathek.tivi.R;
import views.ViewFinder;

/**
 * Binding of the video details screen: player, toolbar buttons, the scrolling carousel container
 * and the error view.
 */
public final class FragmentVideoDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DorlafenHandheldView player;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final MediaRouteButton castButton;

  @NonNull
  public final ImageButton favoriteButton;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final ImageButton downloadButton;

  @NonNull
  public final ImageButton commentsButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final Button retryButton;

  public FragmentVideoDetailsBinding(@NonNull LinearLayout rootView, @NonNull DorlafenHandheldView player,
      @NonNull ImageButton backButton, @NonNull MediaRouteButton castButton,
      @NonNull ImageButton favoriteButton, @NonNull ImageButton shareButton,
      @NonNull ImageButton downloadButton, @NonNull ImageButton commentsButton, @NonNull NestedScrollView scrollView, @NonNull LinearLayout container,
      @NonNull LinearLayout errorContainer, @NonNull Button retryButton) {
    this.rootView = rootView;
    this.player = player;
    this.backButton = backButton;
    this.castButton = castButton;
    this.favoriteButton = favoriteButton;
    this.shareButton = shareButton;
    this.downloadButton = downloadButton;
    this.commentsButton = commentsButton;
    this.scrollView = scrollView;
    this.container = container;
    this.errorContainer = errorContainer;
    this.retryButton = retryButton;
  }

  /**
   * Narrowed to LinearLayout, so callers get the concrete root type without casting; it is the
   * same object as rootView.
   */
  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Requires a non-null parent when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_video_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoDetailsBinding bind(@NonNull View rootView) {
    // id is updated before each required lookup so that the failure message can name the absent
    // view.
    int id = R.id.player;
    DorlafenHandheldView player = ViewFinder.findChildViewById(rootView, id);
    if (player != null) {
      id = R.id.back_button;
      ImageButton backButton = ViewFinder.findChildViewById(rootView, id);
      if (backButton != null) {
        id = R.id.cast_button;
        MediaRouteButton castButton = ViewFinder.findChildViewById(rootView, id);
        if (castButton != null) {
          id = R.id.favorite_button;
          ImageButton favoriteButton = ViewFinder.findChildViewById(rootView, id);
          if (favoriteButton != null) {
            id = R.id.share_button;
            // shareButton's null result is not checked here; the check comes at the joint
            // condition below, after two more lookups.
            ImageButton shareButton = ViewFinder.findChildViewById(rootView, id);
            id = R.id.download_button;
            ImageButton downloadButton = ViewFinder.findChildViewById(rootView, id);
            // Looked up without updating id, so id still holds download_button when the joint
            // check fails.
            ImageButton commentsButton = ViewFinder.findChildViewById(rootView, R.id.comments_button);
            // Fails if any of the three is missing; the message then names download_button, even
            // when only comments_button is absent.
            if (shareButton != null && downloadButton != null && commentsButton != null) {
              id = R.id.scroll_view;
              NestedScrollView scrollView = ViewFinder.findChildViewById(rootView, id);
              if (scrollView != null) {
                id = R.id.container;
                LinearLayout container = ViewFinder.findChildViewById(rootView, id);
                if (container != null) {
                  id = R.id.error_container;
                  LinearLayout errorContainer = ViewFinder.findChildViewById(rootView, id);
                  if (errorContainer != null) {
                    id = R.id.retry_button;
                    Button retryButton = ViewFinder.findChildViewById(rootView, id);
                    if (retryButton != null) {
                      // The root must be a LinearLayout; any other root type raises
                      // ClassCastException after all lookups succeed.
                      return new FragmentVideoDetailsBinding((LinearLayout) rootView, player, backButton,
                          castButton, favoriteButton, shareButton, downloadButton, commentsButton, scrollView, container, errorContainer,
                          retryButton);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only through a failed check; id is the last id assigned before it, for example
    // retry_button when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
