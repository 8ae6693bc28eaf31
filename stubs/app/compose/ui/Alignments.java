// Stands for androidx.compose.ui.Alignment.Companion under an invented name (app.compose.ui.Alignments): Start, CenterVertically.
package app.compose.ui;

public final class Alignments {
    private Alignments() {
    }

    public static final class Companion {
        public static final androidx.compose.ui.Alignment.Horizontal Start = androidx.compose.ui.Alignment.Companion.getStart();
        public static final androidx.compose.ui.Alignment.Vertical CenterVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();

        private Companion() {
        }
    }
}
