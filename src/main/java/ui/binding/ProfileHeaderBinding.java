/*
 * Binds the profile header's views under a FrameLayout root. It has only bind and no inflate:
 * FragmentProfileBinding.bind calls it on the header view it found, so a missing header child
 * makes the whole profile binding fail. bind checks the header content, avatar, name, edit button
 * and add button in that order and stops at the first one absent.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import de.ralvarex.mediathek.tivi.R;
import views.ViewFinder;

/**
 * The profile page's header: avatar, name and the edit and add buttons.
 */
public final class ProfileHeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout headerContent;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageButton editButton;

  @NonNull
  public final ImageButton addButton;

  public ProfileHeaderBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout headerContent,
      @NonNull AppCompatImageView avatar, @NonNull TextView nameView,
      @NonNull ImageButton editButton, @NonNull ImageButton addButton) {
    this.rootView = rootView;
    this.headerContent = headerContent;
    this.avatar = avatar;
    this.nameView = nameView;
    this.editButton = editButton;
    this.addButton = addButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so on failure it still holds the id that was not found.
    int id = R.id.profile_header_content;
    // A failed check breaks out of this labelled block to the throw below. For example, if
    // profile_name is missing, the edit and add buttons are never looked up and the message names
    // profile_name.
    missingId: {
      LinearLayout headerContent = (LinearLayout) ViewFinder.findChildView(rootView, id);
      if (headerContent == null) {
        break missingId;
      }
      id = R.id.profile_avatar;
      AppCompatImageView avatar = (AppCompatImageView) ViewFinder.findChildView(rootView, id);
      if (avatar == null) {
        break missingId;
      }
      id = R.id.profile_name;
      TextView nameView = (TextView) ViewFinder.findChildView(rootView, id);
      if (nameView == null) {
        break missingId;
      }
      id = R.id.profile_edit_button;
      ImageButton editButton = (ImageButton) ViewFinder.findChildView(rootView, id);
      if (editButton == null) {
        break missingId;
      }
      id = R.id.profile_add_button;
      ImageButton addButton = (ImageButton) ViewFinder.findChildView(rootView, id);
      if (addButton == null) {
        break missingId;
      }
      // This is reached only when all five lookups succeed. The root must be a FrameLayout for the
      // cast.
      return new ProfileHeaderBinding((FrameLayout) rootView, headerContent, avatar, nameView, editButton, addButton);
    }
    // The full resource name of the missing id goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
