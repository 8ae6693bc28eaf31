// Stands for androidx.compose.ui.Alignment under a wrong package (ui.Alignment): Companion with Start, Top, CenterVertically;
// and the box alignments topStart = TopStart, centerHorizontal = TopCenter, bottomHorizontal = BottomCenter, centerVertical = CenterStart.
package ui;

public final class Alignment {
    private Alignment() {
    }

    public static final class Companion {
        public static final androidx.compose.ui.Alignment.Horizontal Start = androidx.compose.ui.Alignment.Companion.getStart();
        public static final androidx.compose.ui.Alignment.Vertical Top = androidx.compose.ui.Alignment.Companion.getTop();
        public static final androidx.compose.ui.Alignment.Vertical CenterVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
        public static final androidx.compose.ui.Alignment topStart = androidx.compose.ui.Alignment.Companion.getTopStart();
        public static final androidx.compose.ui.Alignment centerHorizontal = androidx.compose.ui.Alignment.Companion.getTopCenter();
        public static final androidx.compose.ui.Alignment bottomHorizontal = androidx.compose.ui.Alignment.Companion.getBottomCenter();
        public static final androidx.compose.ui.Alignment centerVertical = androidx.compose.ui.Alignment.Companion.getCenterStart();

        private Companion() {
        }
    }
}
