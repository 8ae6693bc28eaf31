/*
 * View binding for a FrameLayout overlay holding one image; its root field is named
 * overlayContainer. bind checks only blurImage and then casts the root, so a root that is not a
 * FrameLayout fails with a ClassCastException.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import de.ralvarex.mediathek.tivi.R;
import views.ViewFinder;

/**
 * Binding for the age screen's overlay: a container holding the blurred snapshot.
 */
public final class AgeSelectBlurBinding implements ViewBinding {
  @NonNull
  public final FrameLayout overlayContainer;

  @NonNull
  public final ImageView blurImage;

  public AgeSelectBlurBinding(@NonNull FrameLayout overlayContainer, @NonNull ImageView blurImage) {
    this.overlayContainer = overlayContainer;
    this.blurImage = blurImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return overlayContainer;
  }

  @NonNull
  public static AgeSelectBlurBinding bind(@NonNull View rootView) {
    int id = R.id.blurImage;
    ImageView blurImage = ViewFinder.findChildViewById(rootView, id);
    if (blurImage != null) {
      return new AgeSelectBlurBinding((FrameLayout) rootView, blurImage);
    }
    // With only one lookup, the missing id here is always R.id.blurImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
