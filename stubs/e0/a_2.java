// Stands for androidx.compose.ui.Alignment (R8 name e0.a_2): a_3 is Alignment.Companion, with the alignments the
// project reads (a TopStart, c TopEnd, d CenterStart, e Center, j CenterVertically, k Bottom, l Start, m
// CenterHorizontally; R8 named the companion's fields in declaration order, one of the four after Center gone).
package e0;

import androidx.compose.ui.Alignment;

public final class a_2 {
    private a_2() {
    }

    public static final class a_3 {
        public static final Alignment a = Alignment.Companion.getTopStart();
        public static final Alignment c = Alignment.Companion.getTopEnd();
        public static final Alignment d = Alignment.Companion.getCenterStart();
        public static final Alignment e = Alignment.Companion.getCenter();
        public static final Alignment.Vertical j = Alignment.Companion.getCenterVertically();
        public static final Alignment.Vertical k = Alignment.Companion.getBottom();
        public static final Alignment.Horizontal l = Alignment.Companion.getStart();
        public static final Alignment.Horizontal m = Alignment.Companion.getCenterHorizontally();

        private a_3() {
        }
    }
}
