/*
 * View binding for a LinearLayout calculation layout, built only through inflate. Instead of a
 * checked bind, the private constructor looks up each of the nine views with findViewById on the
 * root, which searches the whole tree, so views nested in rows such as inputLayout are found
 * directly. inflate attaches the root to parent before building the binding if asked, and then
 * needs a non-null parent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import de.ralvarex.mediathek.tivi.R;

/**
 * Binding for the parents' gate calculation: close button, the task, the two answer digits (in
 * their row), the brief wrong-answer note, the error row with its retry button, the progress.
 */
public final class CalculationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final ImageButton clearAction;
  @NonNull
  public final TextView questionText;
  @NonNull
  public final LinearLayout inputLayout;
  @NonNull
  public final EditText firstInput;
  @NonNull
  public final EditText secondInput;
  @NonNull
  public final TextView resultView;
  @NonNull
  public final LinearLayout errorLayout;
  @NonNull
  public final Button button;
  @NonNull
  public final ProgressBar progressView;

  private CalculationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // None of these lookups depends on another, so their order does not matter.
    this.clearAction = rootView.findViewById(R.id.clearAction);
    this.questionText = rootView.findViewById(R.id.questionText);
    this.inputLayout = rootView.findViewById(R.id.inputLayout);
    this.firstInput = rootView.findViewById(R.id.firstInput);
    this.secondInput = rootView.findViewById(R.id.secondInput);
    this.resultView = rootView.findViewById(R.id.resultView);
    this.errorLayout = rootView.findViewById(R.id.errorLayout);
    this.button = rootView.findViewById(R.id.button);
    this.progressView = rootView.findViewById(R.id.progressView);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CalculationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_calculation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast requires the root of fragment_calculation to be a LinearLayout.
    return new CalculationBinding((LinearLayout) root);
  }
}
