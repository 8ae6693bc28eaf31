/*
 * Builds the time-over screen from its layout and checks that both extension buttons are there.
 * inflate inflates detached, attaches to parent only when asked and passes the view to bind; bind
 * finds primaryButton and then secondaryButton, and only when both exist wraps them with the root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import de.ralvarex.mediathek.tivi.R;
import views.ViewFinder;

/**
 * Binding for the time-over screen: the general and the video time extension buttons.
 */
public final class TimeIsOverBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  public TimeIsOverBinding(@NonNull LinearLayout rootView, @NonNull Button primaryButton,
      @NonNull Button secondaryButton) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeIsOverBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.parent_time_is_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeIsOverBinding bind(@NonNull View rootView) {
    // id tracks the current lookup: if primaryButton is found but secondaryButton is not, id is
    // secondaryButton's when the exception below is built.
    int id = R.id.primaryButton;
    Button primaryButton = ViewFinder.findChildViewById(rootView, id);
    if (primaryButton != null) {
      id = R.id.secondaryButton;
      Button secondaryButton = ViewFinder.findChildViewById(rootView, id);
      if (secondaryButton != null) {
        // The top view is cast to LinearLayout, so the layout must start with one.
        return new TimeIsOverBinding((LinearLayout) rootView, primaryButton, secondaryButton);
      }
    }
    // The exception carries the missing view's resource name, looked up from the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
