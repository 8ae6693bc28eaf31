package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a form of four label and input pairs plus a submit button; no lookup happens here, so
 * nothing checks that the views are present.
 */
public final class LoginFormBinding implements ViewBinding {
   public final Button submitButton;
   public final ConstraintLayout emailRow;
   public final ConstraintLayout passwordRow;
   public final EditText emailInput;
   public final EditText passwordInput;
   public final TextView emailLabel;
   public final TextView passwordLabel;
   public final ConstraintLayout rootLayout;
   public final EditText nameInput;
   public final EditText phoneInput;
   public final TextView nameLabel;
   public final TextView phoneLabel;

   /**
    * The argument order differs from the field order: inputs come before labels, and name and
    * phone follow email and password.
    */
   public LoginFormBinding(
         ConstraintLayout rootView,
         Button submitButton,
         ConstraintLayout emailRow,
         ConstraintLayout passwordRow,
         EditText emailInput,
         EditText passwordInput,
         EditText nameInput,
         EditText phoneInput,
         TextView emailLabel,
         TextView passwordLabel,
         TextView nameLabel,
         TextView phoneLabel
   ) {
      this.rootLayout = rootView;
      this.submitButton = submitButton;
      this.emailRow = emailRow;
      this.passwordRow = passwordRow;
      this.emailInput = emailInput;
      this.passwordInput = passwordInput;
      this.nameInput = nameInput;
      this.phoneInput = phoneInput;
      this.emailLabel = emailLabel;
      this.passwordLabel = passwordLabel;
      this.nameLabel = nameLabel;
      this.phoneLabel = phoneLabel;
   }

   @Override
   public final View getRoot() {
      return this.rootLayout;
   }
}
