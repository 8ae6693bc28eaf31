/*
 * Binds the PIN creation screen. inflate builds pin_create, and bind looks up the back button,
 * prompt text, default panel, four digit fields, mismatch panel and reset button. Each lookup is
 * nested inside the success of the one before, so bind returns only when all nine views are found.
 * id is updated before every lookup, so a failed check leaves the nesting with id still naming the
 * missing view, and that name goes into the exception.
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
 * Binding for the PIN creation screen: four digit fields, prompt, default and mismatch panels.
 */
public final class PinCreateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView textView4;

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
  public final Button btPinReset;

  public PinCreateBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton, @NonNull TextView textView4, @NonNull ConstraintLayout paDefaultPinLayout, @NonNull EditText pinField1, @NonNull EditText pinField2, @NonNull EditText pinField3, @NonNull EditText pinField4, @NonNull ConstraintLayout paInvalidPinLayout, @NonNull Button btPinReset) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.textView4 = textView4;
    this.paDefaultPinLayout = paDefaultPinLayout;
    this.pinField1 = pinField1;
    this.pinField2 = pinField2;
    this.pinField3 = pinField3;
    this.pinField4 = pinField4;
    this.paInvalidPinLayout = paInvalidPinLayout;
    this.btPinReset = btPinReset;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PinCreateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching returns the LinearLayout root that bind casts. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pin_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinCreateBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup and read only after the nest, where it holds the id tried
    // last.
    int id;
    id = R.id.backButton;
    ImageButton backButton = ViewFinder.findChildViewById(rootView, id);
    // On the first null, the remaining lookups are skipped. For example, if pinField2 is missing,
    // id is pinField2, pinField3 onward are never looked up, and the exception names pinField2.
    if (backButton != null) {
      id = R.id.textView4;
      TextView textView4 = ViewFinder.findChildViewById(rootView, id);
      if (textView4 != null) {
        id = R.id.paDefaultPinLayout;
        ConstraintLayout paDefaultPinLayout = ViewFinder.findChildViewById(rootView, id);
        if (paDefaultPinLayout != null) {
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
                    id = R.id.btPinReset;
                    Button btPinReset = ViewFinder.findChildViewById(rootView, id);
                    if (btPinReset != null) {
                      // This is the only return, reached from the innermost check; every other
                      // path falls through to the throw below. The root must be a LinearLayout for
                      // the cast to pass.
                      return new PinCreateBinding((LinearLayout) rootView, backButton, textView4, paDefaultPinLayout, pinField1, pinField2, pinField3, pinField4, paInvalidPinLayout, btPinReset);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName gives the full resource name of id, so the failure names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
