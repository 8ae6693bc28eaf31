/*
 * Holds the views of the first PIN deletion screen as final fields and exposes the
 * ConstraintLayout root through getRoot. It has no inflate or bind of its own, so whoever builds
 * it supplies every view.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the first PIN deletion screen (layout pin_delete_panel, looked up by the fragment).
 */
public final class PinDeleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button setupButton;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final ConstraintLayout errorContent;

  @NonNull
  public final EditText digit1;

  @NonNull
  public final EditText digit2;

  @NonNull
  public final EditText digit3;

  @NonNull
  public final EditText digit4;

  @NonNull
  public final TextView settingsLink;

  @NonNull
  public final TextView navigationLink;

  @NonNull
  public final TextView message;

  public PinDeleteBinding(@NonNull ConstraintLayout rootView, @NonNull Button setupButton, @NonNull ConstraintLayout mainContent, @NonNull ConstraintLayout errorContent, @NonNull EditText digit1, @NonNull EditText digit2, @NonNull EditText digit3, @NonNull EditText digit4, @NonNull TextView settingsLink, @NonNull TextView navigationLink, @NonNull TextView message) {
    this.rootView = rootView;
    this.setupButton = setupButton;
    this.mainContent = mainContent;
    this.errorContent = errorContent;
    this.digit1 = digit1;
    this.digit2 = digit2;
    this.digit3 = digit3;
    this.digit4 = digit4;
    this.settingsLink = settingsLink;
    this.navigationLink = navigationLink;
    this.message = message;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
