/*
 * Binds the screen for repeating the new PIN. inflate builds pin_new_validation, and bind looks up
 * the back button wrapper, the label, the default panel, four digit fields, the mismatch panel and
 * the confirm button btPinCodeValidated. Each lookup is nested in the success of the one before,
 * so the binding is created only when all nine exist. id is set before every lookup, so a failure
 * falls out of the nest with id naming the missing view, and a NullPointerException reports it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.ralvarex.mediathek.tivi.R;
import views.ViewFinder;

/**
 * Binding for repeating the new PIN: four digit fields, prompt, default and mismatch panels.
 */
public final class PinNewValidationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton backButtonWrapper;

  @NonNull
  public final TextView pinLabel;

  @NonNull
  public final ConstraintLayout paDefaultPinLayout;

  @NonNull
  public final EditText pinField1;

  @NonNull
  public final EditText pinField2;

  @NonNull
  public final EditText pinField3;

  @NonNull
  public final EditText pinField4;

  @NonNull
  public final ConstraintLayout paInvalidPinLayout;

  @NonNull
  public final Button btPinCodeValidated;

  public PinNewValidationBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButtonWrapper, @NonNull TextView pinLabel, @NonNull ConstraintLayout paDefaultPinLayout, @NonNull EditText pinField1, @NonNull EditText pinField2, @NonNull EditText pinField3, @NonNull EditText pinField4, @NonNull ConstraintLayout paInvalidPinLayout, @NonNull Button btPinCodeValidated) {
    this.rootView = rootView;
    this.backButtonWrapper = backButtonWrapper;
    this.pinLabel = pinLabel;
    this.paDefaultPinLayout = paDefaultPinLayout;
    this.pinField1 = pinField1;
    this.pinField2 = pinField2;
    this.pinField3 = pinField3;
    this.pinField4 = pinField4;
    this.paInvalidPinLayout = paInvalidPinLayout;
    this.btPinCodeValidated = btPinCodeValidated;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PinNewValidationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching returns the LinearLayout root that bind casts. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pin_new_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinNewValidationBinding bind(@NonNull View rootView) {
    // id is read only after the nest, where it holds the last id tried, which is the one that was
    // not found.
    int id;
    id = R.id.backButtonWrapper;
    ImageButton backButtonWrapper = ViewFinder.findChildViewById(rootView, id);
    // For example, if paInvalidPinLayout is missing, the seven checks before it pass and id is
    // paInvalidPinLayout. btPinCodeValidated is never looked up, and the exception names
    // paInvalidPinLayout.
    if (backButtonWrapper != null) {
      id = R.id.pinLabel;
      TextView pinLabel = ViewFinder.findChildViewById(rootView, id);
      if (pinLabel != null) {
        id = R.id.paDefaultPinLayout;
        ConstraintLayout paDefaultPinLayout = ViewFinder.findChildViewById(rootView, id);
        if (paDefaultPinLayout != null) {
          // The four digit fields are looked up in order pinField1 to pinField4, which matches the
          // constructor's parameter order.
          id = R.id.pinField1;
          EditText pinField1 = ViewFinder.findChildViewById(rootView, id);
          if (pinField1 != null) {
            id = R.id.pinField2;
            EditText pinField2 = ViewFinder.findChildViewById(rootView, id);
            if (pinField2 != null) {
              id = R.id.pinField3;
              EditText pinField3 = ViewFinder.findChildViewById(rootView, id);
              if (pinField3 != null) {
                id = R.id.pinField4;
                EditText pinField4 = ViewFinder.findChildViewById(rootView, id);
                if (pinField4 != null) {
                  id = R.id.paInvalidPinLayout;
                  ConstraintLayout paInvalidPinLayout = ViewFinder.findChildViewById(rootView, id);
                  if (paInvalidPinLayout != null) {
                    id = R.id.btPinCodeValidated;
                    Button btPinCodeValidated = ViewFinder.findChildViewById(rootView, id);
                    if (btPinCodeValidated != null) {
                      // This is the only return, reached when every lookup succeeded. The root
                      // must be a LinearLayout for the cast.
                      return new PinNewValidationBinding((LinearLayout) rootView, backButtonWrapper, pinLabel, paDefaultPinLayout, pinField1, pinField2, pinField3, pinField4, paInvalidPinLayout, btPinCodeValidated);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName gives the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
