/*
 * View binding for a ConstraintLayout name step with a text field and two buttons. inflate
 * attaches the root on request and defers to bind. bind looks up nameInput, backButton and
 * confirmButton in that order and throws naming the first one missing; once a lookup fails, the
 * later ones are skipped.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.ralvarex.mediathek.tivi.R;
import views.ViewFinder;

/**
 * Binding for the name step of profile creation: name field, back and confirm buttons.
 */
public final class ChooseNameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button confirmButton;

  public ChooseNameBinding(@NonNull ConstraintLayout rootView, @NonNull EditText nameInput,
      @NonNull ImageButton backButton, @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.backButton = backButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseNameBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only for layout parameters; attaching here would make inflate return parent
    // instead of the new root.
    View root = inflater.inflate(R.layout.fragment_choose_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the inflated root, not parent, because inflation was done unattached.
    return bind(root);
  }

  @NonNull
  public static ChooseNameBinding bind(@NonNull View rootView) {
    // A layout lacking nameInput throws at once with R.id.nameInput, even if both buttons are
    // missing too.
    int id = R.id.nameInput;
    EditText nameInput = ViewFinder.findChildViewById(rootView, id);
    if (nameInput != null) {
      id = R.id.backButton;
      ImageButton backButton = ViewFinder.findChildViewById(rootView, id);
      if (backButton != null) {
        id = R.id.confirmButton;
        Button confirmButton = ViewFinder.findChildViewById(rootView, id);
        if (confirmButton != null) {
          // The root is cast only after all three lookups have succeeded.
          return new ChooseNameBinding((ConstraintLayout) rootView, nameInput, backButton,
              confirmButton);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
