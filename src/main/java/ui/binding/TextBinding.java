/*
 * Binds a layout whose root is itself a TextView. inflate loads it without attaching to parent,
 * checks the result for null, and passes the single TextView as both constructor arguments. As a
 * result textView and secondTextView refer to the same view, and getRoot returns it.
 */
package ui.binding;

import de.ralvarex.mediathek.tivi.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class TextBinding implements ViewBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView secondTextView;

  public TextBinding(@NonNull TextView textView, @NonNull TextView secondTextView) {
    this.textView = textView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return textView;
  }

  @NonNull
  public static TextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.activity_text, parent, false);
    if (root == null) {
      throw new NullPointerException("rootView");
    }
    // The cast needs the layout's top element to be a TextView.
    TextView textView = (TextView) root;
    return new TextBinding(textView, textView);
  }
}
