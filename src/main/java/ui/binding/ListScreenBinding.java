/*
 * Inflates the list screen layout and binds its button, RecyclerView and header text by ID.
 * inflate never attaches the view to parent, so the caller must add getRoot to the hierarchy
 * itself. Lookups run in a fixed order, and the first missing required view ends in a
 * NullPointerException naming its resource.
 */
package ui.binding;

import de.ralvarex.mediathek.tivi.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

public final class ListScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  public ListScreenBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton button,
      @NonNull RecyclerView list, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // With attachToRoot false, a non-null parent only supplies layout parameters to the root; a
    // null parent leaves the root without them.
    View root = inflater.inflate(R.layout.list_screen, parent, false);
    int id;
    missingId: {
      id = R.id.button;
      AppCompatButton button = (AppCompatButton) ViewFinder.findChildView(root, id);
      if (button == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout. It runs after the button
      // check, so a missing button is reported before any cast failure.
      ConstraintLayout rootLayout = (ConstraintLayout) root;

      id = R.id.recycler_view;
      RecyclerView list = (RecyclerView) ViewFinder.findChildView(root, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.header;
      TextView title = (TextView) ViewFinder.findChildView(root, id);
      if (title == null) {
        break missingId;
      }

      // The guidelines are optional and not kept.
      Guideline guideStart = (Guideline) ViewFinder.findChildView(root, R.id.guide_start);
      Guideline guideEnd = (Guideline) ViewFinder.findChildView(root, R.id.guide_end);

      return new ListScreenBinding(rootLayout, button, list, title);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
