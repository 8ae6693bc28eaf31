/*
 * Input filter that lets only the ASCII digits 0 to 9 into a field and strips every other
 * character from the inserted text.
 */
package app.calculation;

import kotlin.jvm.internal.Intrinsics;

import android.text.InputFilter;
import android.text.Spanned;

import de.ralvarex.mediathek.tivi.presentation.settings.calculation.CalculationFragment;

import java.util.regex.Pattern;

public final class DigitsOnlyInputFilter implements InputFilter {
   @Override
   public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
      int initialValue = CalculationFragment.INITIAL_VALUE;
      if(source == null) {
         return null;
      } else {
         Pattern pattern = Pattern.compile("[^0-9]");
         Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
         // Filters the whole source, not just start to end. Pasting "12a3" inserts "123", while
         // typing "x" returns an empty string, so nothing is inserted.
         String digits = pattern.matcher(source).replaceAll("");
         Intrinsics.checkNotNullExpressionValue(digits, "replaceAll(...)");
         return digits;
      }
   }
}
