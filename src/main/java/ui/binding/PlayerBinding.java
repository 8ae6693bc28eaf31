package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import core.ViewBindingRoot;

/**
 * Binding for a ConstraintLayout root holding a media3 PlayerView.
 */
public final class PlayerBinding implements ViewBindingRoot {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PlayerView player;

  public PlayerBinding(@NonNull ConstraintLayout rootView, @NonNull PlayerView player) {
    this.rootView = rootView;
    this.player = player;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
