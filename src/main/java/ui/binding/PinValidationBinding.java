/*
 * Binds the PIN entry gate. inflate builds pin_validation, and bind looks up the back button,
 * incorrectView, errorDescription, the close button, the digit fields enterOne to enterFour and
 * forgetPin. Each lookup runs only if the previous one found its view, so the binding exists only
 * when all ten views do. id always names the lookup in progress, so when one fails, the
 * NullPointerException thrown afterwards carries that view's resource name.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import de.ralvarex.mediathek.tivi.R;
import views.ViewFinder;

/**
 * Binding for the PIN gate: four digit fields, hint and error texts, back, close and forgot-PIN.
 */
public final class PinValidationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView incorrectView;

  @NonNull
  public final TextView errorDescription;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final EditText enterOne;

  @NonNull
  public final EditText enterTwo;

  @NonNull
  public final EditText enterThree;

  @NonNull
  public final EditText enterFour;

  @NonNull
  public final TextView forgetPin;

  public PinValidationBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton, @NonNull TextView incorrectView, @NonNull TextView errorDescription, @NonNull ImageButton closeButton, @NonNull EditText enterOne, @NonNull EditText enterTwo, @NonNull EditText enterThree, @NonNull EditText enterFour, @NonNull TextView forgetPin) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.incorrectView = incorrectView;
    this.errorDescription = errorDescription;
    this.closeButton = closeButton;
    this.enterOne = enterOne;
    this.enterTwo = enterTwo;
    this.enterThree = enterThree;
    this.enterFour = enterFour;
    this.forgetPin = forgetPin;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PinValidationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching returns the LinearLayout root rather than parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pin_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinValidationBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup and read only after the nest, where it holds the id that
    // failed.
    int id;
    id = R.id.backButton;
    ImageButton backButton = ViewFinder.findChildViewById(rootView, id);
    if (backButton != null) {
      id = R.id.incorrectView;
      TextView incorrectView = ViewFinder.findChildViewById(rootView, id);
      if (incorrectView != null) {
        id = R.id.errorDescription;
        TextView errorDescription = ViewFinder.findChildViewById(rootView, id);
        if (errorDescription != null) {
          id = R.id.closeButton;
          ImageButton closeButton = ViewFinder.findChildViewById(rootView, id);
          if (closeButton != null) {
            // For example, if enterOne is missing, id is enterOne when control leaves the nest.
            // enterTwo, enterThree, enterFour and forgetPin are never looked up, and the message
            // names enterOne.
            id = R.id.enterOne;
            EditText enterOne = ViewFinder.findChildViewById(rootView, id);
            if (enterOne != null) {
              id = R.id.enterTwo;
              EditText enterTwo = ViewFinder.findChildViewById(rootView, id);
              if (enterTwo != null) {
                id = R.id.enterThree;
                EditText enterThree = ViewFinder.findChildViewById(rootView, id);
                if (enterThree != null) {
                  id = R.id.enterFour;
                  EditText enterFour = ViewFinder.findChildViewById(rootView, id);
                  if (enterFour != null) {
                    id = R.id.forgetPin;
                    TextView forgetPin = ViewFinder.findChildViewById(rootView, id);
                    if (forgetPin != null) {
                      // This is the only return. The root must be a LinearLayout, or the cast
                      // throws ClassCastException.
                      return new PinValidationBinding((LinearLayout) rootView, backButton, incorrectView, errorDescription, closeButton, enterOne, enterTwo, enterThree, enterFour, forgetPin);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName converts id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
