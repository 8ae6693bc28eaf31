// Stands for the alignment of a spaced arrangement (app.compose.foundation.layout.SpacingAlignments): HORIZONTAL = Alignment.Start,
// the row's own alignment (R8 kept only a lambda over it).
package app.compose.foundation.layout;

public final class SpacingAlignments {
    public static final androidx.compose.ui.Alignment.Horizontal HORIZONTAL = androidx.compose.ui.Alignment.Companion.getStart();

    private SpacingAlignments() {
    }
}
