/*
 * Builds a filter menu's popup from its layout and checks its two required children. inflate
 * inflates without attaching, adds the view to parent only if attachToParent is true, then calls
 * bind; bind finds the title, then the option list, and stops at the first that is missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.ralvarex.mediathek.tivi.R;
import views.ViewFinder;

/**
 * Binding for a filter menu's popup: its title and the list of options.
 */
public final class SelectionPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView checkboxes;

  public SelectionPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull RecyclerView checkboxes) {
    this.rootView = rootView;
    this.title = title;
    this.checkboxes = checkboxes;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionPopupBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.parent_selection_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionPopupBinding bind(@NonNull View rootView) {
    // The lookups run in this order, so if both views are missing the message names the title.
    int id = R.id.selection_popup_title;
    TextView title = ViewFinder.findChildViewById(rootView, id);
    if (title != null) {
      id = R.id.selection_popup_checkboxes;
      RecyclerView checkboxes = ViewFinder.findChildViewById(rootView, id);
      if (checkboxes != null) {
        return new SelectionPopupBinding((LinearLayout) rootView, title, checkboxes);
      }
    }
    // Reached only after a null lookup; getResourceName gives the name in the form
    // package:id/name, ending in id/selection_popup_checkboxes when only the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
