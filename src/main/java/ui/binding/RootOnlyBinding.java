/*
 * Wraps any View as a binding with no child references; getRoot returns exactly the view passed to
 * the constructor.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class RootOnlyBinding implements ViewBinding {
  @NonNull
  public final View root;

  public RootOnlyBinding(@NonNull final View rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
