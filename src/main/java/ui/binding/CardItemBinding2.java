/*
 * Inflates a card item whose root is a MaterialCardView and checks for six child views in a fixed
 * order: an icon, a progress bar, then four text views. Before each search, id is set to the ID
 * being looked for, so a null result throws a NullPointerException carrying that ID's resource
 * name. The nested else branches reach the constructor only when all six views were found. getRoot
 * returns the card itself.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import views.ViewFinder;

public final class CardItemBinding2 implements ViewBinding {
   public final AppCompatImageView icon;
   public final AppCompatTextView textTitle;
   public final AppCompatTextView textSubTitle;
   public final AppCompatTextView textTime;
   public final MaterialCardView card;
   public final AppCompatTextView textChannel;
   public final ContentLoadingProgressBar progress;

   public CardItemBinding2(
         MaterialCardView card,
         AppCompatImageView icon,
         ContentLoadingProgressBar progress,
         AppCompatTextView textChannel,
         AppCompatTextView textTitle,
         AppCompatTextView textSubTitle,
         AppCompatTextView textTime
   ) {
      this.card = card;
      this.icon = icon;
      this.progress = progress;
      this.textChannel = textChannel;
      this.textTitle = textTitle;
      this.textSubTitle = textSubTitle;
      this.textTime = textTime;
   }

   @Override
   public final View getRoot() {
      return this.card;
   }

   /**
    * There is no attachToParent flag. The view is always inflated detached, with the parent used
    * only for layout parameters, and the caller attaches getRoot itself.
    */
   public static CardItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent) {
      View rootView = inflater.inflate(2131558534, parent, false);
      // id always holds the ID of the lookup in progress, so each throw below names exactly the
      // view that was missing.
      int id = 2131362481;
      View found = ViewFinder.findChildViewById(rootView, 2131362481);
      if (found == null) {
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } else {
         // If a view with this ID exists but has another type, the cast throws ClassCastException
         // rather than NullPointerException. The same holds for every cast in this method.
         AppCompatImageView icon = (AppCompatImageView)found;
         id = 2131362740;
         found = ViewFinder.findChildViewById(rootView, 2131362740);
         if (found == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
         } else {
            ContentLoadingProgressBar progress = (ContentLoadingProgressBar)found;
            id = 2131363069;
            found = ViewFinder.findChildViewById(rootView, 2131363069);
            if (found == null) {
               String missingId = rootView.getResources().getResourceName(id);
               throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            } else {
               AppCompatTextView textChannel = (AppCompatTextView)found;
               id = 2131363071;
               found = ViewFinder.findChildViewById(rootView, 2131363071);
               if (found == null) {
                  String missingId = rootView.getResources().getResourceName(id);
                  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
               } else {
                  AppCompatTextView textTitle = (AppCompatTextView)found;
                  id = 2131363072;
                  found = ViewFinder.findChildViewById(rootView, 2131363072);
                  if (found == null) {
                     String missingId = rootView.getResources().getResourceName(id);
                     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                  } else {
                     AppCompatTextView textSubTitle = (AppCompatTextView)found;
                     id = 2131363073;
                     found = ViewFinder.findChildViewById(rootView, 2131363073);
                     if (found == null) {
                        String missingId = rootView.getResources().getResourceName(id);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                     } else {
                        // The sixth view is passed straight from found as the time text. The root
                        // is cast to MaterialCardView, so the layout's top view must be a card.
                        return new CardItemBinding2((MaterialCardView)rootView, icon, progress, textChannel, textTitle, textSubTitle, (AppCompatTextView)found);
                     }
                  }
               }
            }
         }
      }
   }
}
