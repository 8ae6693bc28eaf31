/*
 * Holds the PIN-deletion screen's views as final fields for direct access. It has no inflate or
 * bind, so the constructor is its only entry, and its caller must resolve every view first.
 * getRoot hands back the ConstraintLayout that was passed in, typed as View.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the PIN deletion check screen (layout pin_delete_validation_panel, looked up by the fragment).
 */
public final class PinDeleteValidationBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout of its own, separate from mainContent and errorContent.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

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
  public final TextView forgotPinLink;

  @NonNull
  public final TextView message;

  /**
   * Stores the references without null checks; the four digit fields keep the order in which they
   * are passed.
   */
  public PinDeleteValidationBinding(@NonNull ConstraintLayout rootView, @NonNull Button confirmButton, @NonNull ConstraintLayout mainContent, @NonNull ConstraintLayout errorContent, @NonNull EditText digit1, @NonNull EditText digit2, @NonNull EditText digit3, @NonNull EditText digit4, @NonNull TextView forgotPinLink, @NonNull TextView message) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.mainContent = mainContent;
    this.errorContent = errorContent;
    this.digit1 = digit1;
    this.digit2 = digit2;
    this.digit3 = digit3;
    this.digit4 = digit4;
    this.forgotPinLink = forgotPinLink;
    this.message = message;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
