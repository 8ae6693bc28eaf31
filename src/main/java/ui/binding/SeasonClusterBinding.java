/*
 * Holds a season cluster's views exactly as given to the constructor, with no lookup of its own,
 * so the caller must find each view first; getRoot returns the layout passed as root.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a season cluster: its title, action button and the selected teaser's image and texts.
 */
public final class SeasonClusterBinding implements ViewBinding {
   public final ConstraintLayout root;
   /**
    * A plain View, so any view class can act as the action button.
    */
   public final View actionButton;
   public final ConstraintLayout clusterContainer;
   public final TextView clusterTitle;
   public final ImageView teaserImage;
   /**
    * The teaser texts are AppCompatTextViews, so AppCompat text features such as auto-sizing are
    * available on them.
    */
   public final AppCompatTextView teaserLabel;
   public final AppCompatTextView teaserTitle;
   public final AppCompatTextView teaserSubtitle;
   public final AppCompatTextView teaserInfo;
   public final AppCompatTextView teaserDescription;

   /**
    * Several parameters share a type, so two swapped arguments still compile and silently bind the
    * wrong view.
    */
   public SeasonClusterBinding(
         ConstraintLayout root,
         View actionButton,
         ConstraintLayout clusterContainer,
         TextView clusterTitle,
         ImageView teaserImage,
         AppCompatTextView teaserLabel,
         AppCompatTextView teaserTitle,
         AppCompatTextView teaserSubtitle,
         AppCompatTextView teaserInfo,
         AppCompatTextView teaserDescription
   ) {
      this.root = root;
      this.actionButton = actionButton;
      this.clusterContainer = clusterContainer;
      this.clusterTitle = clusterTitle;
      this.teaserImage = teaserImage;
      this.teaserLabel = teaserLabel;
      this.teaserTitle = teaserTitle;
      this.teaserSubtitle = teaserSubtitle;
      this.teaserInfo = teaserInfo;
      this.teaserDescription = teaserDescription;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
