/*
 * Holds the parent-area settings views as final fields for direct access. It has no inflate or
 * bind, so the constructor is its only entry, and whoever calls it must already hold every view.
 * getRoot returns the view passed as rootView.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the parent-area settings list: the clickable rows and the PIN label. The fragment
 * looks the views up itself (createContent) and hands them to the constructor.
 */
public final class FragmentParentareaSettingsBinding implements ViewBinding {
  /**
   * Typed only as View, so the root may be any layout type.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout navigationItem;

  @NonNull
  public final ConstraintLayout pinItem;

  @NonNull
  public final ConstraintLayout settingsItem;

  @NonNull
  public final ConstraintLayout commentItem;

  @NonNull
  public final ConstraintLayout handlerItem;

  @NonNull
  public final ConstraintLayout helpItem;

  @NonNull
  public final ConstraintLayout toggleItem;

  @NonNull
  public final TextView pinLabel;

  public FragmentParentareaSettingsBinding(@NonNull View rootView,
      @NonNull ConstraintLayout navigationItem, @NonNull ConstraintLayout pinItem,
      @NonNull ConstraintLayout settingsItem, @NonNull ConstraintLayout commentItem,
      @NonNull ConstraintLayout handlerItem, @NonNull ConstraintLayout helpItem,
      @NonNull ConstraintLayout toggleItem, @NonNull TextView pinLabel) {
    this.rootView = rootView;
    this.navigationItem = navigationItem;
    this.pinItem = pinItem;
    this.settingsItem = settingsItem;
    this.commentItem = commentItem;
    this.handlerItem = handlerItem;
    this.helpItem = helpItem;
    this.toggleItem = toggleItem;
    this.pinLabel = pinLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
