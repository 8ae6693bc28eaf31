/*
 * View binding for a ConstraintLayout panel with one close button; bind checks that the button
 * exists and then casts the root.
 */
package ui.binding;

import de.ralvarex.mediathek.tivi.R;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

/**
 * The options panel of the toolbar screen with its close button.
 */
public final class AppBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout clOptionsDialogContainer;

  @NonNull
  public final ImageButton closeButton;

  public AppBarBinding(@NonNull ConstraintLayout clOptionsDialogContainer, @NonNull ImageButton closeButton) {
    this.clOptionsDialogContainer = clOptionsDialogContainer;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return clOptionsDialogContainer;
  }

  @NonNull
  public static AppBarBinding bind(@NonNull View rootView) {
    ImageButton closeButton = ViewFinder.findChildViewById(rootView, R.id.close_button);
    if (closeButton == null) {
      // Names R.id.close_button, the only view looked up, in the same message form the other
      // bindings use.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.close_button)));
    }
    // The cast runs after the lookup, so a missing button is reported even when the root has the
    // wrong type.
    return new AppBarBinding((ConstraintLayout) rootView, closeButton);
  }
}
