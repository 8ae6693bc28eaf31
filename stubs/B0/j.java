// Stands for androidx.compose.ui.layout.ContentScale (R8 name B0.j): a_2 its companion, c = Crop.
package B0;

import androidx.compose.ui.layout.ContentScale;

public interface j {
    final class a_2 {
        public static final ContentScale c = ContentScale.Companion.getCrop();

        private a_2() {
        }
    }
}
