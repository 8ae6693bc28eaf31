/*
 * Binds a scrolling layout whose root is a NestedScrollView, checking a logo, headline, action
 * button and background layout by ID. bind casts the root first, then runs each lookup inside a
 * labeled block. The first missing view breaks out, and the ID assigned last names it in the
 * thrown NullPointerException. The logo and headline must be present, while the constructor
 * receives the root, the button and the background.
 */
package ui.binding;

import de.ralvarex.mediathek.tivi.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

public final class ScrollBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout layout;

  public ScrollBinding(@NonNull final NestedScrollView scrollView,
      @NonNull final NestedScrollView contentScroll, @NonNull final Button button,
      @NonNull final ConstraintLayout layout) {
    this.scrollView = scrollView;
    this.contentScroll = contentScroll;
    this.button = button;
    this.layout = layout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return scrollView;
  }

  @NonNull
  public static ScrollBinding bind(@NonNull final View scrollView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a NestedScrollView fails with
      // ClassCastException even when all children are present.
      NestedScrollView root = (NestedScrollView) scrollView;
      id = R.id.logo;
      final ImageView logo = (ImageView) ViewFinder.findChildView(scrollView, id);
      if (logo == null) {
        break missingId;
      }
      id = R.id.headline;
      final TextView title = (TextView) ViewFinder.findChildView(scrollView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.action_button;
      final Button button = (Button) ViewFinder.findChildView(scrollView, id);
      if (button == null) {
        break missingId;
      }
      id = R.id.background;
      final ConstraintLayout background = (ConstraintLayout) ViewFinder.findChildView(scrollView, id);
      if (background == null) {
        break missingId;
      }

      // The same root object fills both the scrollView and contentScroll fields.
      return new ScrollBinding(root, root, button, background);
    }
    final String missingId = scrollView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
