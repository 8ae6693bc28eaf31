/*
 * Binds a panel of icons, switches and texts that comes in two shapes, recorded in kind: a
 * ScrollView root from the app settings layout, or a MaterialCardView root. Each constructor sets
 * kind and fills the same fields from differently typed views, which is why several fields are
 * typed View or TextView and marked nullable. getRoot casts the shared container field back
 * according to kind. inflate and bind only build the ScrollView shape; the card shape comes only
 * from its constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import de.ralvarex.mediathek.tivi.R;
import views.ViewFinder;

public final class SwitchPanelBinding implements ViewBinding {
  // 0: the root is a ScrollView, otherwise a MaterialCardView.
  public final int kind;

  /**
   * Holds the root for both shapes; it is typed FrameLayout because ScrollView and
   * MaterialCardView both extend it.
   */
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
   * ScrollView shape: sets kind 0 and stores the five SwitchCompat arguments in the toggle and
   * label fields, so label1 and label2 hold switches here.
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
   * Card shape: sets kind 1. toggle1 and toggle2 hold layouts and toggle3 holds an image view, so
   * callers must check kind before casting these fields.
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
    // kind is final and set only by the constructors, each of which stores a container of the
    // matching type; a mismatch would raise ClassCastException here.
    switch (kind) {
      case 0: {
        return (ScrollView) container;
      }
      default: {
        return (MaterialCardView) container;
      }
    }
  }

  /**
   * Inflates the ScrollView variant (kind 0), the app settings panel.
   */
  @NonNull
  public static SwitchPanelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached, then adds the view to parent when attachToParent is true, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.parent_app_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchPanelBinding bind(@NonNull View rootView) {
    // The array order must match the constructor's parameter order after the root, because
    // views[i] is cast by position: indices 0 to 2 are icons, 3 to 7 are switches, and 8 to 10 are
    // texts.
    int[] ids = {R.id.app_settings_icon1, R.id.app_settings_icon2, R.id.app_settings_icon3,
        R.id.app_settings_toggle1, R.id.app_settings_toggle2, R.id.app_settings_toggle3,
        R.id.app_settings_label1, R.id.app_settings_label2, R.id.app_settings_text1,
        R.id.app_settings_text2, R.id.app_settings_text3};
    View[] views = new View[ids.length];
    // Stops at the first missing ID. For example, if icon2 is absent the loop throws at i = 1 and
    // never looks up the rest.
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewFinder.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // Every array slot is non-null here, because the loop throws otherwise. Each cast throws
    // ClassCastException if a view has another type.
    return new SwitchPanelBinding((ScrollView) rootView, (AppCompatImageView) views[0],
        (AppCompatImageView) views[1], (AppCompatImageView) views[2], (SwitchCompat) views[3],
        (SwitchCompat) views[4], (SwitchCompat) views[5], (SwitchCompat) views[6],
        (SwitchCompat) views[7], (AppCompatTextView) views[8], (AppCompatTextView) views[9],
        (AppCompatTextView) views[10]);
  }
}
