/*
 * Inflates or wraps the answer screen's layout and resolves its six child views by id into final
 * fields. inflate always inflates without attaching, adds the root to the parent itself only when
 * asked, and then hands it to bind. bind looks the views up in a fixed order and stops at the
 * first missing one, raising an error that names that id. The root must be a LinearLayout for the
 * final cast.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.ralvarex.mediathek.tivi.R;
import views.ViewFinder;

/**
 * Binding for answering the chosen security question.
 */
public final class FragmentSecurityQuestionAnswerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton btBack;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvSecurityQuestion;

  @NonNull
  public final TextInputLayout tilSecurityAnswer;

  @NonNull
  public final TextInputEditText etSecurityAnswer;

  @NonNull
  public final Button btSave;

  public FragmentSecurityQuestionAnswerBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btBack, @NonNull ScrollView svContent, @NonNull TextView tvSecurityQuestion, @NonNull TextInputLayout tilSecurityAnswer, @NonNull TextInputEditText etSecurityAnswer, @NonNull Button btSave) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.svContent = svContent;
    this.tvSecurityQuestion = tvSecurityQuestion;
    this.tilSecurityAnswer = tilSecurityAnswer;
    this.etSecurityAnswer = etSecurityAnswer;
    this.btSave = btSave;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecurityQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false here makes inflate return the layout's own root rather than the parent; when
    // attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.fragment_create_security_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecurityQuestionAnswerBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so when a lookup returns null the code below names
    // exactly that view.
    int id;
    id = R.id.btBack;
    ImageButton btBack = ViewFinder.findChildViewById(rootView, id);
    if (btBack != null) {
      id = R.id.svContent;
      ScrollView svContent = ViewFinder.findChildViewById(rootView, id);
      if (svContent != null) {
        id = R.id.tvSecurityQuestion;
        TextView tvSecurityQuestion = ViewFinder.findChildViewById(rootView, id);
        if (tvSecurityQuestion != null) {
          id = R.id.tilSecurityAnswer;
          TextInputLayout tilSecurityAnswer = ViewFinder.findChildViewById(rootView, id);
          if (tilSecurityAnswer != null) {
            id = R.id.etSecurityAnswer;
            TextInputEditText etSecurityAnswer = ViewFinder.findChildViewById(rootView, id);
            if (etSecurityAnswer != null) {
              id = R.id.btSave;
              Button btSave = ViewFinder.findChildViewById(rootView, id);
              if (btSave != null) {
                // A root that is not a LinearLayout raises ClassCastException here, after all six
                // lookups have succeeded.
                return new FragmentSecurityQuestionAnswerBinding((LinearLayout) rootView, btBack, svContent, tvSecurityQuestion, tilSecurityAnswer, etSecurityAnswer, btSave);
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; getResourceName gives package:type/entry, so a
    // missing save button yields a message ending in id/btSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
