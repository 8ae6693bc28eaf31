package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

/**
 * Panel binding built by one of two constructors; kind records which one, and getRoot casts
 * container to match.
 */
public final class SwitchPanelBinding implements ViewBinding {
  // 0: the root is a ScrollView, otherwise a MaterialCardView.
  public final int kind;

  @NonNull
  public final FrameLayout container;

  @Nullable
  public final View toggle1;

  @Nullable
  public final View toggle2;

  @Nullable
  public final View toggle3;

  @Nullable
  public final TextView label1;

  @Nullable
  public final TextView label2;

  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final AppCompatImageView icon2;

  @NonNull
  public final AppCompatImageView icon3;

  @Nullable
  public final AppCompatTextView text1;

  @Nullable
  public final AppCompatTextView text2;

  @Nullable
  public final AppCompatTextView text3;

  /**
   * ScrollView variant: sets kind 0, and every toggle, label and text field is non-null.
   */
  public SwitchPanelBinding(@NonNull final ScrollView container,
      @NonNull final AppCompatImageView icon1, @NonNull final AppCompatImageView icon2,
      @NonNull final AppCompatImageView icon3, @NonNull final SwitchCompat toggle1,
      @NonNull final SwitchCompat toggle2, @NonNull final SwitchCompat toggle3,
      @NonNull final SwitchCompat label1, @NonNull final SwitchCompat label2,
      @NonNull final AppCompatTextView text1, @NonNull final AppCompatTextView text2,
      @NonNull final AppCompatTextView text3) {
    this.kind = 0;
    this.container = container;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.toggle1 = toggle1;
    this.toggle2 = toggle2;
    this.toggle3 = toggle3;
    this.label1 = label1;
    this.label2 = label2;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  /**
   * Card variant: sets kind 1; the toggles hold a ConstraintLayout pair and an image view, not
   * switches.
   */
  public SwitchPanelBinding(@NonNull final MaterialCardView container,
      @NonNull final ConstraintLayout toggle1, @NonNull final ConstraintLayout toggle2,
      @NonNull final AppCompatImageView icon1, @NonNull final AppCompatImageView icon2,
      @NonNull final AppCompatImageView icon3, @NonNull final AppCompatImageView toggle3,
      @NonNull final AppCompatTextView text1, @NonNull final TextView label1,
      @NonNull final AppCompatTextView text2, @NonNull final AppCompatTextView text3,
      @NonNull final AppCompatTextView label2) {
    this.kind = 1;
    this.container = container;
    this.toggle1 = toggle1;
    this.toggle2 = toggle2;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.toggle3 = toggle3;
    this.text1 = text1;
    this.label1 = label1;
    this.text2 = text2;
    this.text3 = text3;
    this.label2 = label2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // kind is fixed by the constructor, so each cast matches the container type passed to it.
    switch (kind) {
      case 0: {
        return (ScrollView) container;
      }
      default: {
        return (MaterialCardView) container;
      }
    }
  }
}
