package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import core.ViewBindingRoot;

/**
 * Binding for the main screen: bottom navigation and two frame containers inside a
 * ConstraintLayout root.
 */
public final class MainBinding implements ViewBindingRoot {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final FrameLayout firstContainer;

  @NonNull
  public final FrameLayout secondContainer;

  public MainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView navigation, @NonNull FrameLayout firstContainer,
      @NonNull FrameLayout secondContainer) {
    this.rootView = rootView;
    this.navigation = navigation;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
