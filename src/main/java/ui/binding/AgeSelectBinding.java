/*
 * View binding for the age selection layout, with two nested bindings for included parts. inflate
 * inflates fragment_age_select, attaches it if asked, and defers to bind. bind checks seven
 * children in a fixed order and builds the binding only when all of them exist; otherwise it
 * throws, naming the first id that came back null. The included part and the blur part are found
 * as plain views and handed to their own bind methods, which check their own children in turn.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.ralvarex.mediathek.tivi.R;
import views.ViewFinder;

/**
 * Binding for the age selection screen: back button, the two age cards, an image, the action
 * button and the included button-and-hint part.
 */
public final class AgeSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout firstCard;

  @NonNull
  public final FrameLayout secondCard;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final AgeSelectActionBinding includedLayout;

  @NonNull
  public final AgeSelectBlurBinding blurLayout;

  public AgeSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton,
      @NonNull FrameLayout firstCard, @NonNull FrameLayout secondCard,
      @NonNull ImageView imageView, @NonNull Button actionButton,
      @NonNull AgeSelectActionBinding includedLayout, @NonNull AgeSelectBlurBinding blurLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.imageView = imageView;
    this.actionButton = actionButton;
    this.includedLayout = includedLayout;
    this.blurLayout = blurLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AgeSelectBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, parent supplies the layout parameters and inflate returns the new
    // root rather than parent, so bind gets the right view. addView attaches only on request, and
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_age_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgeSelectBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the throw below can name it.
    int id = R.id.backButton;
    ImageButton backButton = ViewFinder.findChildViewById(rootView, id);
    if (backButton != null) {
      id = R.id.firstCard;
      FrameLayout firstCard = ViewFinder.findChildViewById(rootView, id);
      if (firstCard != null) {
        id = R.id.secondCard;
        FrameLayout secondCard = ViewFinder.findChildViewById(rootView, id);
        if (secondCard != null) {
          id = R.id.imageView;
          ImageView imageView = ViewFinder.findChildViewById(rootView, id);
          if (imageView != null) {
            id = R.id.actionButton;
            Button actionButton = ViewFinder.findChildViewById(rootView, id);
            if (actionButton != null) {
              id = R.id.includedLayout;
              // Found as a plain View because the nested bind does the cast; that bind may itself
              // throw for a missing child.
              View includedLayout = ViewFinder.findChildViewById(rootView, id);
              if (includedLayout != null) {
                id = R.id.blurLayout;
                View blurLayout = ViewFinder.findChildViewById(rootView, id);
                if (blurLayout != null) {
                  // The nested binds run only after all seven lookups have succeeded, so a missing
                  // child of this layout is reported before any nested one. The root cast fails
                  // for any root that is not a ConstraintLayout.
                  return new AgeSelectBinding((ConstraintLayout) rootView, backButton, firstCard,
                      secondCard, imageView, actionButton, AgeSelectActionBinding.bind(includedLayout),
                      AgeSelectBlurBinding.bind(blurLayout));
                }
              }
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
