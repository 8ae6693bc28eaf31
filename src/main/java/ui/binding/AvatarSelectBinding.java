/*
 * View binding for the avatar selection layout. inflate inflates fragment_avatar_select, using
 * parent only for layout parameters, attaches it on request and defers to bind. bind looks up the
 * title, the list, the back button and the confirm button in that order and throws on the first
 * null, naming that view's id. Only when all four are present is the root cast and the binding
 * built.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.ralvarex.mediathek.tivi.R;
import views.ViewFinder;

/**
 * Binding for the avatar selection screen: title, avatar grid, back and confirm buttons.
 */
public final class AvatarSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView avatarList;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button confirmButton;

  public AvatarSelectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull RecyclerView avatarList, @NonNull ImageButton backButton,
      @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.title = title;
    this.avatarList = avatarList;
    this.backButton = backButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarSelectBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that inflate returns the new root rather than parent; attachToParent
    // true then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_avatar_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarSelectBinding bind(@NonNull View rootView) {
    // id tracks the current lookup. For example, with title and avatarList present but backButton
    // missing, the exception names R.id.backButton and confirmButton is never searched.
    int id = R.id.title;
    TextView title = ViewFinder.findChildViewById(rootView, id);
    if (title != null) {
      id = R.id.avatarList;
      RecyclerView avatarList = ViewFinder.findChildViewById(rootView, id);
      if (avatarList != null) {
        id = R.id.backButton;
        ImageButton backButton = ViewFinder.findChildViewById(rootView, id);
        if (backButton != null) {
          id = R.id.confirmButton;
          Button confirmButton = ViewFinder.findChildViewById(rootView, id);
          if (confirmButton != null) {
            return new AvatarSelectBinding((ConstraintLayout) rootView, title, avatarList,
                backButton, confirmButton);
          }
        }
      }
    }
    // getResourceName turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
