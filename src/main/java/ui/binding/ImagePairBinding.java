/*
 * Holds two image views with no separate container. getRoot returns the first image, so whatever
 * is passed as the constructor's logo argument is treated as the binding's root view.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class ImagePairBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  public ImagePairBinding(@NonNull final AppCompatImageView logo, @NonNull final AppCompatImageView background) {
    this.firstImage = logo;
    this.secondImage = background;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return firstImage;
  }
}
