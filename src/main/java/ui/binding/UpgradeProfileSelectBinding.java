/*
 * Builds the upgrade screen's profile choice from its layout and requires four children: the close
 * button, the profile list, its page indicator and the skip button. inflate inflates without
 * attaching, adds the view to parent only if attachToParent is true and hands it to bind. bind
 * looks the children up one after another, each only after the previous was found, and throws at
 * the first one missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.ralvarex.mediathek.tivi.R;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;
import views.ViewFinder;

/**
 * Binding for the profile choice of the upgrade screen: close button, profile list, its page
 * indicator and the skip button.
 */
public final class UpgradeProfileSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final RecyclerView profilesBox;

  @NonNull
  public final ScrollingPagerIndicator pageIndicatorView;

  @NonNull
  public final Button skipButton;

  public UpgradeProfileSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageButton close,
      @NonNull RecyclerView profilesBox, @NonNull ScrollingPagerIndicator pageIndicatorView,
      @NonNull Button skipButton) {
    this.rootView = rootView;
    this.close = close;
    this.profilesBox = profilesBox;
    this.pageIndicatorView = pageIndicatorView;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeProfileSelectBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parent_upgrade_profile_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeProfileSelectBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so it always names the view that was being searched when
    // the chain stopped.
    int id = R.id.close;
    ImageButton close = ViewFinder.findChildViewById(rootView, id);
    if (close != null) {
      id = R.id.profilesBox;
      RecyclerView profilesBox = ViewFinder.findChildViewById(rootView, id);
      if (profilesBox != null) {
        // Looked up only once close and profilesBox exist; if it is missing, the chain ends here,
        // skipButton is never searched and the message names pageIndicatorView.
        id = R.id.pageIndicatorView;
        ScrollingPagerIndicator pageIndicatorView = ViewFinder.findChildViewById(rootView, id);
        if (pageIndicatorView != null) {
          id = R.id.skipButton;
          Button skipButton = ViewFinder.findChildViewById(rootView, id);
          if (skipButton != null) {
            // Top view cast to LinearLayout; another top view type throws ClassCastException.
            return new UpgradeProfileSelectBinding((LinearLayout) rootView, close, profilesBox,
                pageIndicatorView, skipButton);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
