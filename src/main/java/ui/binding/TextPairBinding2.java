/*
 * Holds a title and a subtitle text view as given, with no lookup of its own. getRoot returns the
 * title view, so the title serves as this binding's root.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class TextPairBinding2 implements ViewBinding {
   public final AppCompatTextView title;
   public final AppCompatTextView subtitle;

   public TextPairBinding2(AppCompatTextView title, AppCompatTextView subtitle) {
      this.title = title;
      this.subtitle = subtitle;
   }

   @Override
   public final View getRoot() {
      return this.title;
   }
}
