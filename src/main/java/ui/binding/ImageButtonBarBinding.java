/*
 * Pairs a ConstraintLayout root with an image action button, built only through its constructor
 * since no inflate or bind method exists. getRoot returns the ConstraintLayout, not the button.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageButtonBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton actionButton;

  public ImageButtonBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
