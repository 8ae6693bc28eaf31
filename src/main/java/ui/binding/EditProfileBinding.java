/*
 * View binding for a LinearLayout profile form, built only by inflate. The private constructor
 * fetches the avatar button, the name field and the save button with findViewById across the
 * root's whole tree. There is no bind for an existing view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import de.ralvarex.mediathek.tivi.R;

/**
 * Binding for the profile editing screen: the avatar button, the name field and the save button.
 */
public final class EditProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final ImageButton avatarButton;
  @NonNull
  public final EditText nameInput;
  @NonNull
  public final Button saveButton;

  private EditProfileBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.avatarButton = rootView.findViewById(R.id.avatarButton);
    this.nameInput = rootView.findViewById(R.id.nameInput);
    this.saveButton = rootView.findViewById(R.id.saveButton);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that inflate returns the new root, which the cast then requires to be
    // a LinearLayout.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return new EditProfileBinding((LinearLayout) root);
  }
}
