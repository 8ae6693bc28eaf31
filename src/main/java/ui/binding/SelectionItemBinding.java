/*
 * Builds a filter popup's option row and checks that its label and check box exist before wrapping
 * them. inflate inflates detached, adds the row to parent only on request and hands it to bind;
 * bind looks up each required child in turn and, at the first one missing, throws with that view's
 * resource name.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import de.ralvarex.mediathek.tivi.R;
import views.ViewFinder;

/**
 * Binding for one option row of a filter menu's popup: check box and label.
 */
public final class SelectionItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final CheckBox checkBox;

  public SelectionItemBinding(@NonNull LinearLayout rootView, @NonNull TextView text, @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.text = text;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.parent_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionItemBinding bind(@NonNull View rootView) {
    // id always holds the id last searched, so after a failed lookup it names the missing view.
    int id = R.id.selection_item_text;
    TextView text = ViewFinder.findChildViewById(rootView, id);
    if (text != null) {
      id = R.id.selection_item_check;
      CheckBox checkBox = ViewFinder.findChildViewById(rootView, id);
      if (checkBox != null) {
        // The top view is cast to LinearLayout; a layout starting with another view throws
        // ClassCastException.
        return new SelectionItemBinding((LinearLayout) rootView, text, checkBox);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
