/*
 * Binds the new-PIN screen. inflate builds pin_new, and bind looks up the label, the container,
 * four EditText fields named emailInput, nameInput, phoneInput and passwordInput, the mismatch
 * container and the submit button. The lookups run in that order, each nested in the success of
 * the last, so the binding is built only when all eight are found. The variable id tracks the
 * lookup in progress, and a failure throws a NullPointerException naming it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.ralvarex.mediathek.tivi.R;
import views.ViewFinder;

/**
 * Binding for the new-PIN screen: four digit fields, label, submit button and the mismatch panels.
 */
public final class PinNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final ConstraintLayout clPinContainer;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final ConstraintLayout clPinMismatchContainer;

  @NonNull
  public final Button submitButton;

  public PinNewBinding(@NonNull LinearLayout rootView, @NonNull TextView label, @NonNull ConstraintLayout clPinContainer, @NonNull EditText emailInput, @NonNull EditText nameInput, @NonNull EditText phoneInput, @NonNull EditText passwordInput, @NonNull ConstraintLayout clPinMismatchContainer, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.label = label;
    this.clPinContainer = clPinContainer;
    this.emailInput = emailInput;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.passwordInput = passwordInput;
    this.clPinMismatchContainer = clPinMismatchContainer;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PinNewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching returns the LinearLayout root rather than parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pin_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinNewBinding bind(@NonNull View rootView) {
    // id is set before every lookup and read only after the nest, where it names the first view
    // found missing.
    int id;
    id = R.id.label;
    TextView label = ViewFinder.findChildViewById(rootView, id);
    if (label != null) {
      id = R.id.clPinContainer;
      ConstraintLayout clPinContainer = ViewFinder.findChildViewById(rootView, id);
      if (clPinContainer != null) {
        id = R.id.emailInput;
        EditText emailInput = ViewFinder.findChildViewById(rootView, id);
        // For example, with label and clPinContainer present but emailInput absent, id is
        // emailInput when control leaves the nest. nameInput and the later ids are never looked
        // up, and the message names emailInput.
        if (emailInput != null) {
          id = R.id.nameInput;
          EditText nameInput = ViewFinder.findChildViewById(rootView, id);
          if (nameInput != null) {
            id = R.id.phoneInput;
            EditText phoneInput = ViewFinder.findChildViewById(rootView, id);
            if (phoneInput != null) {
              id = R.id.passwordInput;
              EditText passwordInput = ViewFinder.findChildViewById(rootView, id);
              if (passwordInput != null) {
                id = R.id.clPinMismatchContainer;
                ConstraintLayout clPinMismatchContainer = ViewFinder.findChildViewById(rootView, id);
                if (clPinMismatchContainer != null) {
                  id = R.id.submitButton;
                  Button submitButton = ViewFinder.findChildViewById(rootView, id);
                  if (submitButton != null) {
                    // This is the only return. The root must be a LinearLayout, or the cast throws
                    // ClassCastException.
                    return new PinNewBinding((LinearLayout) rootView, label, clPinContainer, emailInput, nameInput, phoneInput, passwordInput, clPinMismatchContainer, submitButton);
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
