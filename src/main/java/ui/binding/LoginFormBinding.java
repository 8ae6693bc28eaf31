/*
 * Inflates a form layout and collects its submit button, two row containers and four input fields
 * with their labels into one binding. inflate loads the layout, attaches it when asked, then hands
 * the root to bind. bind looks up all eleven views first and only then checks them together. If
 * any is null, the thrown message names the layout but not which view was absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.ralvarex.mediathek.tivi.R;
import views.ViewFinder;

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
    * Stores the views as given, without checks. bind is the path that guarantees each one is
    * non-null.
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

   /** The PIN change form (layout pin_login_form). */
   public static LoginFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.pin_login_form, parent, false);
      // parent must be non-null when attachToParent is true. The view is attached before bind
      // runs, so it stays attached even if bind throws.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static LoginFormBinding bind(View rootView) {
      // Each lookup is typed by generic inference on its local. A view of the wrong type therefore
      // throws ClassCastException here, before the combined null check below.
      Button submitButton = ViewFinder.findChildViewById(rootView, R.id.submitButton);
      ConstraintLayout emailRow = ViewFinder.findChildViewById(rootView, R.id.emailRow);
      ConstraintLayout passwordRow = ViewFinder.findChildViewById(rootView, R.id.passwordRow);
      EditText emailInput = ViewFinder.findChildViewById(rootView, R.id.emailInput);
      EditText passwordInput = ViewFinder.findChildViewById(rootView, R.id.passwordInput);
      EditText nameInput = ViewFinder.findChildViewById(rootView, R.id.nameInput);
      EditText phoneInput = ViewFinder.findChildViewById(rootView, R.id.phoneInput);
      TextView emailLabel = ViewFinder.findChildViewById(rootView, R.id.emailLabel);
      TextView passwordLabel = ViewFinder.findChildViewById(rootView, R.id.passwordLabel);
      TextView nameLabel = ViewFinder.findChildViewById(rootView, R.id.nameLabel);
      TextView phoneLabel = ViewFinder.findChildViewById(rootView, R.id.phoneLabel);
      if (submitButton != null && emailRow != null && passwordRow != null && emailInput != null && passwordInput != null && nameInput != null && phoneInput != null && emailLabel != null && passwordLabel != null && nameLabel != null && phoneLabel != null) {
         // The root cast requires a ConstraintLayout at the top of the layout.
         return new LoginFormBinding((ConstraintLayout) rootView, submitButton, emailRow, passwordRow, emailInput, passwordInput, nameInput, phoneInput, emailLabel, passwordLabel, nameLabel, phoneLabel);
      }
      throw new NullPointerException("Missing required view in pin_login_form");
   }
}
