/*
 * Binds a profile layout with a close button, a list, and title and subtitle text views under a
 * ConstraintLayout root. bind looks up views in a fixed order inside a labeled block. Guideline
 * lookups are interleaved but never checked, so their absence never fails the bind. The first
 * missing required view breaks out, and its ID becomes the resource name in the thrown
 * NullPointerException.
 */
package ui.binding;

import de.ralvarex.mediathek.tivi.R;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

public final class ProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView titleView;

  public ProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton closeButton,
      @NonNull RecyclerView list, @NonNull AppCompatTextView subtitleView,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.list = list;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The guidelines are optional and not kept.
      Guideline guideBottom = (Guideline) ViewFinder.findChildView(rootView, R.id.guide_bottom);

      // id is assigned only before each required lookup, so the error path always names a required
      // view and never a guideline.
      id = R.id.close_button;
      ImageButton closeButton = (ImageButton) ViewFinder.findChildView(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewFinder.findChildView(rootView, id);
      if (list == null) {
        break missingId;
      }

      Guideline guideTop = (Guideline) ViewFinder.findChildView(rootView, R.id.guide_top);

      id = R.id.subtitle;
      AppCompatTextView subtitle = (AppCompatTextView) ViewFinder.findChildView(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewFinder.findChildView(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast comes last, after all four required views are found; a root that is not a
      // ConstraintLayout raises ClassCastException instead of the missing-ID error.
      return new ProfileBinding((ConstraintLayout) rootView, closeButton, list, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
