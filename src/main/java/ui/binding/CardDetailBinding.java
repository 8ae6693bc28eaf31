/*
 * Inflates a card detail layout and checks that every required view in it, including views inside
 * two nested sub-layouts, can be found before a binding is returned. inflate runs the lookups in a
 * fixed order inside a labeled block. Each step records in id the resource it searches for; on
 * failure it also records in errorView the view that was searched, then breaks out. After the
 * block, the resource name of id, read through errorView's resources, goes into the thrown
 * NullPointerException. The constructor is reached only on the success path.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import views.ViewFinder;

public final class CardDetailBinding implements ViewBinding {
   public final MaterialCardView card;
   public final AppCompatImageView image1;
   public final AppCompatImageView image2;
   public final AppCompatImageView image3;
   public final AppCompatImageView image4;
   /**
    * Wraps the header sub-layout. It is built only after the header's background image was also
    * found inside it.
    */
   public final RootLayoutBinding header;
   public final ConstraintLayout leftPanel;
   public final ConstraintLayout rightPanel;
   public final AppCompatTextView label1;
   public final AppCompatTextView label2;
   public final AppCompatTextView label3;
   public final AppCompatTextView label4;
   public final AppCompatTextView label5;
   public final ConstraintLayout rootLayout;
   public final ContentLoadingProgressBar progress;

   /**
    * Stores the views exactly as given, with no lookup or check. Callers other than inflate are
    * responsible for passing views that exist.
    */
   public CardDetailBinding(
         ConstraintLayout rootLayout,
         RootLayoutBinding header,
         ConstraintLayout leftPanel,
         ConstraintLayout rightPanel,
         InnerLayoutBinding include,
         MaterialCardView card,
         AppCompatImageView image1,
         AppCompatImageView image2,
         AppCompatImageView image3,
         AppCompatImageView image4,
         ContentLoadingProgressBar progress,
         AppCompatTextView label1,
         AppCompatTextView label2,
         AppCompatTextView label3,
         AppCompatTextView label4,
         AppCompatTextView label5
   ) {
      this.rootLayout = rootLayout;
      this.header = header;
      this.leftPanel = leftPanel;
      this.rightPanel = rightPanel;
      this.card = card;
      this.image1 = image1;
      this.image2 = image2;
      this.image3 = image3;
      this.image4 = image4;
      this.progress = progress;
      this.label1 = label1;
      this.label2 = label2;
      this.label3 = label3;
      this.label4 = label4;
      this.label5 = label5;
   }

   @Override
   public final View getRoot() {
      return this.rootLayout;
   }

   /**
    * The parent only supplies layout parameters. The inflated view is never attached here, so the
    * caller must add getRoot to a container itself.
    */
   public static CardDetailBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      View rootView = inflater.inflate(2131558527, parent, false);
      // id and errorView name the lookup that failed, for the error message below
      int id = 2131362008;
      View errorView;
      // Every failed lookup leaves this block by break with id and errorView set. The success path
      // returns from inside the block, so code after it runs only on failure.
      missing: {
         // The first lookup uses the ID that id was initialised with, so no reassignment is needed
         // before it.
         View found = ViewFinder.findChildViewById(rootView, 2131362008);
         if (found == null) {
            errorView = rootView;
            break missing;
         }

         ConstraintLayout headerLayout = (ConstraintLayout)found;
         // This image is searched inside the header rather than the root, so a failure reports the
         // header as errorView. id is changed only on failure, because otherwise it still holds
         // the header's ID and is overwritten by the next step.
         AppCompatImageView imageBackground = (AppCompatImageView)ViewFinder.findChildViewById(found, 2131362416);
         if (imageBackground == null) {
            id = 2131362416;
            errorView = found;
            break missing;
         }

         // The header binding exists only once both the header and its background image have been
         // found.
         RootLayoutBinding header = new RootLayoutBinding(headerLayout);
         id = 2131362103;
         found = ViewFinder.findChildViewById(rootView, 2131362103);
         if (found == null) {
            errorView = rootView;
            break missing;
         }

         ConstraintLayout leftPanel = (ConstraintLayout)found;
         id = 2131362104;
         found = ViewFinder.findChildViewById(rootView, 2131362104);
         if (found == null) {
            errorView = rootView;
            break missing;
         }

         ConstraintLayout rightPanel = (ConstraintLayout)found;
         id = 2131362141;
         found = ViewFinder.findChildViewById(rootView, 2131362141);
         if (found == null) {
            errorView = rootView;
            break missing;
         }

         // content is the root of the nested inner layout. The next four lookups search inside it
         // instead of rootView.
         View content = found;
         id = 2131362359;
         // A second lookup with this same ID under rootView follows later. The two are separate
         // checks, and either one can fail on its own with a different errorView.
         Guideline guideline = (Guideline)ViewFinder.findChildViewById(content, 2131362359);
         if (guideline == null) {
            errorView = content;
            break missing;
         }

         id = 2131362415;
         AppCompatImageView imageBookmark = (AppCompatImageView)ViewFinder.findChildViewById(content, 2131362415);
         if (imageBookmark == null) {
            errorView = content;
            break missing;
         }

         id = 2131363098;
         AppCompatTextView titleLicense = (AppCompatTextView)ViewFinder.findChildViewById(content, 2131363098);
         if (titleLicense == null) {
            errorView = content;
            break missing;
         }

         id = 2131363179;
         found = ViewFinder.findChildViewById(content, 2131363179);
         if (found == null) {
            errorView = content;
            break missing;
         }

         // The inner binding pairs content with the last view found in it, and is created only
         // after all four checks under content have passed.
         InnerLayoutBinding include = new InnerLayoutBinding((ConstraintLayout)content, found);
         id = 2131362162;
         found = ViewFinder.findChildViewById(rootView, 2131362162);
         if (found == null) {
            errorView = rootView;
            break missing;
         }

         MaterialCardView card = (MaterialCardView)found;
         id = 2131362359;
         guideline = (Guideline)ViewFinder.findChildViewById(rootView, 2131362359);
         if (guideline == null) {
            errorView = rootView;
            break missing;
         }

         id = 2131362364;
         guideline = (Guideline)ViewFinder.findChildViewById(rootView, 2131362364);
         if (guideline == null) {
            errorView = rootView;
            break missing;
         }

         id = 2131362387;
         guideline = (Guideline)ViewFinder.findChildViewById(rootView, 2131362387);
         if (guideline == null) {
            errorView = rootView;
            break missing;
         }

         id = 2131362414;
         AppCompatImageView image1 = (AppCompatImageView)ViewFinder.findChildViewById(rootView, 2131362414);
         if (image1 == null) {
            errorView = rootView;
            break missing;
         }

         id = 2131362454;
         AppCompatImageView image2 = (AppCompatImageView)ViewFinder.findChildViewById(rootView, 2131362454);
         if (image2 == null) {
            errorView = rootView;
            break missing;
         }

         id = 2131362467;
         AppCompatImageView image3 = (AppCompatImageView)ViewFinder.findChildViewById(rootView, 2131362467);
         if (image3 == null) {
            errorView = rootView;
            break missing;
         }

         id = 2131362468;
         AppCompatImageView image4 = (AppCompatImageView)ViewFinder.findChildViewById(rootView, 2131362468);
         if (image4 == null) {
            errorView = rootView;
            break missing;
         }

         id = 2131362482;
         AppCompatImageView imageBookmark2 = (AppCompatImageView)ViewFinder.findChildViewById(rootView, 2131362482);
         if (imageBookmark2 == null) {
            errorView = rootView;
            break missing;
         }

         id = 2131362740;
         ContentLoadingProgressBar progress = (ContentLoadingProgressBar)ViewFinder.findChildViewById(rootView, 2131362740);
         if (progress == null) {
            errorView = rootView;
            break missing;
         }

         id = 2131363048;
         AppCompatTextView label1 = (AppCompatTextView)ViewFinder.findChildViewById(rootView, 2131363048);
         if (label1 == null) {
            errorView = rootView;
            break missing;
         }

         id = 2131363092;
         AppCompatTextView label2 = (AppCompatTextView)ViewFinder.findChildViewById(rootView, 2131363092);
         if (label2 == null) {
            errorView = rootView;
            break missing;
         }

         id = 2131363093;
         AppCompatTextView label3 = (AppCompatTextView)ViewFinder.findChildViewById(rootView, 2131363093);
         if (label3 == null) {
            errorView = rootView;
            break missing;
         }

         id = 2131363094;
         AppCompatTextView label4 = (AppCompatTextView)ViewFinder.findChildViewById(rootView, 2131363094);
         if (label4 == null) {
            errorView = rootView;
            break missing;
         }

         id = 2131363095;
         AppCompatTextView label5 = (AppCompatTextView)ViewFinder.findChildViewById(rootView, 2131363095);
         // The last test is inverted so that success returns directly. A null here falls through
         // to the error assignment below.
         if (label5 != null) {
            // The root is cast to ConstraintLayout, so the layout's top view must be one;
            // otherwise the cast throws ClassCastException.
            return new CardDetailBinding((ConstraintLayout)rootView, header, leftPanel, rightPanel, include, card, image1, image2, image3, image4, progress, label1, label2, label3, label4, label5);
         }
         errorView = rootView;
      }

      // The name is resolved through errorView, the view that was being searched. For example, if
      // the guideline check under content fails, id holds that guideline's ID and errorView is
      // content.
      String missingId = errorView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
