/*
 * Resolves the question-picking layout into a back button, an optional close image and four card
 * and label pairs. inflate inflates without attaching, adds the root itself when asked, then
 * delegates to bind. bind fetches the optional view first and then walks the required ones in
 * order, failing on the first that is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import de.ralvarex.mediathek.tivi.R;
import views.ViewFinder;

/**
 * Binding for choosing the security question: four question cards, back and an optional close button.
 */
public final class FragmentSecurityQuestionSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton btBack;

  /**
   * bind accepts this view's absence, so callers must null-check it before use.
   */
  @Nullable
  public final ImageView ivClose;

  @NonNull
  public final CardView cvQuestion1;

  @NonNull
  public final TextView tvQuestion1;

  @NonNull
  public final CardView cvQuestion2;

  @NonNull
  public final TextView tvQuestion2;

  @NonNull
  public final CardView cvQuestion3;

  @NonNull
  public final TextView tvQuestion3;

  @NonNull
  public final CardView cvQuestion4;

  @NonNull
  public final TextView tvQuestion4;

  /**
   * The constructor stores the views without checks; only bind guarantees that the non-null ones
   * are present.
   */
  public FragmentSecurityQuestionSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btBack, @Nullable ImageView ivClose, @NonNull CardView cvQuestion1, @NonNull TextView tvQuestion1, @NonNull CardView cvQuestion2, @NonNull TextView tvQuestion2, @NonNull CardView cvQuestion3, @NonNull TextView tvQuestion3, @NonNull CardView cvQuestion4, @NonNull TextView tvQuestion4) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.ivClose = ivClose;
    this.cvQuestion1 = cvQuestion1;
    this.tvQuestion1 = tvQuestion1;
    this.cvQuestion2 = cvQuestion2;
    this.tvQuestion2 = tvQuestion2;
    this.cvQuestion3 = cvQuestion3;
    this.tvQuestion3 = tvQuestion3;
    this.cvQuestion4 = cvQuestion4;
    this.tvQuestion4 = tvQuestion4;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecurityQuestionSelectBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToParent false so that the binding root is the layout's own root view,
    // never the parent.
    View root = inflater.inflate(R.layout.fragment_create_security_question_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecurityQuestionSelectBinding bind(@NonNull View rootView) {
    // Looked up outside the null-check chain and never validated, so a layout without ivClose
    // still binds, with null here.
    ImageView ivClose = ViewFinder.findChildViewById(rootView, R.id.ivClose);
    // id tracks the required view being checked; ivClose never enters it, so it can never be named
    // as missing.
    int id;
    id = R.id.btBack;
    ImageButton btBack = ViewFinder.findChildViewById(rootView, id);
    if (btBack != null) {
      id = R.id.cvQuestion1;
      CardView cvQuestion1 = ViewFinder.findChildViewById(rootView, id);
      if (cvQuestion1 != null) {
        id = R.id.tvQuestion1;
        TextView tvQuestion1 = ViewFinder.findChildViewById(rootView, id);
        if (tvQuestion1 != null) {
          id = R.id.cvQuestion2;
          CardView cvQuestion2 = ViewFinder.findChildViewById(rootView, id);
          if (cvQuestion2 != null) {
            id = R.id.tvQuestion2;
            TextView tvQuestion2 = ViewFinder.findChildViewById(rootView, id);
            if (tvQuestion2 != null) {
              id = R.id.cvQuestion3;
              CardView cvQuestion3 = ViewFinder.findChildViewById(rootView, id);
              if (cvQuestion3 != null) {
                id = R.id.tvQuestion3;
                TextView tvQuestion3 = ViewFinder.findChildViewById(rootView, id);
                if (tvQuestion3 != null) {
                  id = R.id.cvQuestion4;
                  CardView cvQuestion4 = ViewFinder.findChildViewById(rootView, id);
                  if (cvQuestion4 != null) {
                    id = R.id.tvQuestion4;
                    TextView tvQuestion4 = ViewFinder.findChildViewById(rootView, id);
                    if (tvQuestion4 != null) {
                      // Passes ivClose as found, null or not; the cast requires the root to be a
                      // LinearLayout.
                      return new FragmentSecurityQuestionSelectBinding((LinearLayout) rootView, btBack, ivClose, cvQuestion1, tvQuestion1, cvQuestion2, tvQuestion2, cvQuestion3, tvQuestion3, cvQuestion4, tvQuestion4);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only after a required lookup returned null; id then names that view, for example
    // cvQuestion3 when the third card is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
