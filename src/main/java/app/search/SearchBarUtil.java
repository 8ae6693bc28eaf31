/*
 * Sets a SearchBar's handwriting bounds offsets, extending only left and right while top and
 * bottom stay 0.
 */
package app.search;

import com.google.android.material.search.SearchBar;

public final class SearchBarUtil {
   public static void setHandwritingOffsets(SearchBar searchBar, float left, float right) {
      searchBar.setHandwritingBoundsOffsets(left, 0.0F, right, 0.0F);
   }
}
