/*
 * Binds a card item layout whose root is a MaterialCardView, looking up a container, two icons and
 * a label by ID. bind walks the IDs in a fixed order inside a labeled block. The first missing
 * view breaks out, and the ID assigned last is turned into a resource name for the thrown
 * NullPointerException.
 */
package ui.binding;

import de.ralvarex.mediathek.tivi.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

public final class CardItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialCardView innerCard;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final TextView label;

  public CardItemBinding(@NonNull MaterialCardView rootView, @NonNull ConstraintLayout container,
      @NonNull MaterialCardView innerCard, @NonNull AppCompatImageView leftIcon,
      @NonNull AppCompatImageView rightIcon, @NonNull TextView label) {
    this.rootView = rootView;
    this.container = container;
    this.innerCard = innerCard;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.label = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    int id;
    // The block label lets every failed lookup share one error path. id always holds the ID being
    // checked, so the message names exactly the view that was absent: for example R.id.left_icon
    // when the container exists but the left icon does not.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewFinder.findChildView(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root itself is used as the inner card, so rootView and innerCard end up as the same
      // object. The cast throws ClassCastException if the root is not a MaterialCardView.
      MaterialCardView innerCard = (MaterialCardView) rootView;

      id = R.id.left_icon;
      AppCompatImageView leftIcon = (AppCompatImageView) ViewFinder.findChildView(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_icon;
      AppCompatImageView rightIcon = (AppCompatImageView) ViewFinder.findChildView(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView label = (TextView) ViewFinder.findChildView(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new CardItemBinding(innerCard, container, innerCard, leftIcon, rightIcon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
