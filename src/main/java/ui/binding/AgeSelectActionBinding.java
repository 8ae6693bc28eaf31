/*
 * View binding for a ConstraintLayout with a button and a hint text. bind looks up the two
 * children in order and keeps the id of the view it is looking for in id, so when one is missing
 * the exception names that first missing view. The root must be a ConstraintLayout, or the cast
 * fails.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.ralvarex.mediathek.tivi.R;
import views.ViewFinder;

/**
 * Binding for the age screen's included part: a button and the hint beside it.
 */
public final class AgeSelectActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView hintView;

  public AgeSelectActionBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull TextView hintView) {
    this.rootView = rootView;
    this.button = button;
    this.hintView = hintView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AgeSelectActionBinding bind(@NonNull View rootView) {
    int id = R.id.button;
    Button button = ViewFinder.findChildViewById(rootView, id);
    if (button != null) {
      id = R.id.hintView;
      TextView hintView = ViewFinder.findChildViewById(rootView, id);
      if (hintView != null) {
        return new AgeSelectActionBinding((ConstraintLayout) rootView, button, hintView);
      }
    }
    // Reached only when a lookup returned null; id is then the missing view's id, for example
    // R.id.hintView when the button was found but the hint was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
