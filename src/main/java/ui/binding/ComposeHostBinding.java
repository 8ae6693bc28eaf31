/*
 * Wraps a single ComposeView as a view binding; the view passed to the constructor is both the
 * only field and the value getRoot returns.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBinding;

public final class ComposeHostBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  public ComposeHostBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
