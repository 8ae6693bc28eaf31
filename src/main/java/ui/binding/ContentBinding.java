/*
 * View binding for a ConstraintLayout dialog with a close button, an image, a title and a
 * subtitle. bind checks the four children in that order, keeping the id being looked up in id, and
 * throws naming the first missing one; the root is cast only after all four are found.
 */
package ui.binding;

import de.ralvarex.mediathek.tivi.R;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

/**
 * The dialog part of the toolbar screen: a blurred background image, title, message and close button.
 */
public final class ContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout clDialogContainer;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  public ContentBinding(@NonNull ConstraintLayout clDialogContainer, @NonNull ImageButton closeButton,
      @NonNull ImageView image, @NonNull TextView title, @NonNull TextView subtitle) {
    this.clDialogContainer = clDialogContainer;
    this.closeButton = closeButton;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return clDialogContainer;
  }

  @NonNull
  public static ContentBinding bind(@NonNull View rootView) {
    // Example: with the close button and image present but no title view, the exception names
    // R.id.title and subtitle is not searched.
    int id = R.id.close_button;
    ImageButton closeButton = ViewFinder.findChildViewById(rootView, id);
    if (closeButton != null) {
      id = R.id.image;
      ImageView image = ViewFinder.findChildViewById(rootView, id);
      if (image != null) {
        id = R.id.title;
        TextView title = ViewFinder.findChildViewById(rootView, id);
        if (title != null) {
          id = R.id.subtitle;
          TextView subtitle = ViewFinder.findChildViewById(rootView, id);
          if (subtitle != null) {
            // A root that is not a ConstraintLayout fails the cast with a ClassCastException.
            return new ContentBinding((ConstraintLayout) rootView, closeButton, image, title, subtitle);
          }
        }
      }
    }
    // Reached only through a failed lookup, never after the return above.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
