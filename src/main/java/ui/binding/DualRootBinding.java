/*
 * Holds a root ViewGroup plus three untyped, nullable slots, with kind choosing the root's
 * concrete type. getRoot casts the root to NestedScrollView when kind is 0 and to ConstraintLayout
 * for any other value.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

public final class DualRootBinding implements ViewBinding {
  // 0: the root is a NestedScrollView, otherwise a ConstraintLayout.
  public final int kind;

  @NonNull
  public final ViewGroup root;

  @Nullable
  public final Object first;

  @Nullable
  public final Object second;

  @Nullable
  public final Object third;

  public DualRootBinding(@NonNull final ViewGroup rootView, @Nullable final Object first,
      @Nullable final Object second, @Nullable final Object third, final int kind) {
    this.kind = kind;
    this.root = rootView;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The cast throws ClassCastException if kind does not match the real root type, for example
    // kind 1 with a NestedScrollView root.
    switch (kind) {
      case 0: {
        return (NestedScrollView) root;
      }
      default: {
        return (ConstraintLayout) root;
      }
    }
  }
}
