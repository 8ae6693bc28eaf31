/*
 * Inflates the comments screen and wraps its comment form and comment list. The form's view is
 * handed to SettingsBinding.bind, so the form is reached through that binding's fields, and the
 * list is kept as a RecyclerView.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.ralvarex.mediathek.tivi.R;

import views.ViewFinder;

/**
 * The comments screen: the form for a new comment above the list of comments.
 */
public final class VideoCommentsFragmentBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final SettingsBinding commentForm;
   public final RecyclerView commentsFeedback;

   public VideoCommentsFragmentBinding(ConstraintLayout root, SettingsBinding commentForm, RecyclerView commentsFeedback) {
      this.root = root;
      this.commentForm = commentForm;
      this.commentsFeedback = commentsFeedback;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }

   public static VideoCommentsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.comments_fragment, parent, false);
      // Unlike the bindings with a separate bind, attaching happens before the lookups, so when a
      // view is missing the root is already in parent as the exception is thrown.
      if (attachToParent) {
         parent.addView(root);
      }
      int id = R.id.comment_form;
      View form = ViewFinder.findChildView(root, id);
      if (form != null) {
         id = R.id.comments_feedback;
         // findChildView returns a plain View, hence the explicit cast; a view of another type
         // with this id throws ClassCastException.
         RecyclerView list = (RecyclerView) ViewFinder.findChildView(root, id);
         if (list != null) {
            return new VideoCommentsFragmentBinding((ConstraintLayout) root, SettingsBinding.bind(form), list);
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
   }
}
