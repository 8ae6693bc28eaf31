/*
 * Binds the parent area's profile editing screen from a table of ids. bind looks up every id in
 * array order, stops at the first one not found and throws with its resource name. Otherwise it
 * passes the found views, in the same order, to the constructor, which casts each slot to its
 * field type. The id order in bind and the indexes in the constructor must stay in step, or views
 * land in the wrong fields or fail their casts.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import de.ralvarex.mediathek.tivi.R;
import views.ViewFinder;

/**
 * Binding for the parent area's profile editing: title, avatar, name and its input, save, PIN,
 * mode, cancel and delete buttons.
 */
public final class ParentAreaEditProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button pinSettingsButton;

  /** The delete button: the view the screen listens on for deletion (the same view as deleteButton). */
  @NonNull
  public final Button pinLayout;

  @NonNull
  public final TextView restrictionsText;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final Button zdfChenButton;

  /**
   * views must hold at least 11 entries, with slot i filled from the i-th id in bind. A shorter
   * array throws ArrayIndexOutOfBoundsException, and a view of the wrong type throws
   * ClassCastException at its cast.
   */
  public ParentAreaEditProfileBinding(@NonNull LinearLayout rootView, @NonNull View[] views) {
    this.rootView = rootView;
    this.titleText = (TextView) views[0];
    this.avatarImage = (ImageView) views[1];
    this.nameText = (TextView) views[2];
    this.nameInputLayout = (TextInputLayout) views[3];
    this.btnSave = (Button) views[4];
    this.pinSettingsButton = (Button) views[5];
    this.pinLayout = (Button) views[6];
    this.restrictionsText = (TextView) views[7];
    this.cancelButton = (Button) views[8];
    this.deleteButton = (Button) views[9];
    this.zdfChenButton = (Button) views[10];
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentAreaEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's LinearLayout root, which bind casts. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.parent_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentAreaEditProfileBinding bind(@NonNull View rootView) {
    // Position in this array decides which field a view goes to. For example, the fifth entry,
    // edit_profile_save, lands in views[4] and becomes btnSave. The seventh and tenth entries are
    // the same id, so that view is looked up twice.
    int[] ids = {R.id.edit_profile_title,
        R.id.edit_profile_avatar,
        R.id.edit_profile_name,
        R.id.edit_profile_name_input,
        R.id.edit_profile_save,
        R.id.edit_profile_pin_settings,
        R.id.edit_profile_delete,
        R.id.edit_profile_restrictions,
        R.id.edit_profile_cancel,
        R.id.edit_profile_delete,
        R.id.edit_profile_zdfchen};
    View[] views = new View[ids.length];
    // Checking inside the loop reports the first missing id in array order, and no later id is
    // looked up after it.
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewFinder.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return new ParentAreaEditProfileBinding((LinearLayout) rootView, views);
  }
}
