/*
 * Holds two text views with no container. getRoot returns the first, which is set from the
 * constructor's title argument; the second is reached only through its field.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  public TextPairBinding(@NonNull final AppCompatTextView title,
      @NonNull final AppCompatTextView text) {
    this.firstText = title;
    this.secondText = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return firstText;
  }
}
