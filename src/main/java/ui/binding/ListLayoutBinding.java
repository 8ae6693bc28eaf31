/*
 * Binds an already inflated list layout by checking for a header, a recycler and a message view
 * under the given root. The nested ifs return a binding only when all three lookups succeed. On
 * any failure control falls to the end, where id still names the failed lookup and is reported in
 * a NullPointerException.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

public final class ListLayoutBinding implements ViewBinding {
   public final ConstraintLayout header;
   public final ConstraintLayout body;
   public final TextView message;
   public final RecyclerView recycler;
   public final ConstraintLayout rootLayout;

   public ListLayoutBinding(
         ConstraintLayout rootView,
         ConstraintLayout header,
         ConstraintLayout rootLayout,
         RecyclerView recycler,
         TextView message
   ) {
      this.rootLayout = rootView;
      this.header = header;
      // bind passes the root for both rootLayout and body, so the two fields refer to the same
      // layout.
      this.body = rootLayout;
      this.recycler = recycler;
      this.message = message;
   }

   @Override
   public final View getRoot() {
      return this.rootLayout;
   }

   public static ListLayoutBinding bind(View rootView) {
      // id is updated before each lookup, so when the nested checks fall through it holds the ID
      // of the first missing view.
      int id = 2131362060;
      View headerView = ViewFinder.findChildViewById(rootView, 2131362060);
      if (headerView != null) {
         ConstraintLayout header = (ConstraintLayout)headerView;
         // The root must be a ConstraintLayout. The cast runs only after the header was found.
         ConstraintLayout rootLayout = (ConstraintLayout)rootView;
         id = 2131362791;
         RecyclerView recycler = (RecyclerView)ViewFinder.findChildViewById(rootView, 2131362791);
         if (recycler != null) {
            id = 2131363002;
            TextView message = (TextView)ViewFinder.findChildViewById(rootView, 2131363002);
            if (message != null) {
               return new ListLayoutBinding(rootLayout, header, rootLayout, recycler, message);
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
