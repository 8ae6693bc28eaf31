// Stands for androidx.compose.ui.layout.ContentScale (R8 name B0.j): a_2 its companion, c = Crop, b = Fit (taken for the player's label image), a = FillHeight (taken for the timeline bar's title image).
package B0;

import androidx.compose.ui.layout.ContentScale;

public interface j {
    final class a_2 {
        public static final ContentScale c = ContentScale.Companion.getCrop();
        public static final ContentScale b = ContentScale.Companion.getFit();
        public static final ContentScale a = ContentScale.Companion.getFillHeight();

        private a_2() {
        }
    }
}
