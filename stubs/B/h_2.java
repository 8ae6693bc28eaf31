// Stands for androidx.compose.foundation.layout.BoxMeasurePolicy (private in foundation-layout): built from an
// alignment and propagateMinConstraints, it measures as the library's own box policy (maybeCachedBoxMeasurePolicy).
package B;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

public final class h_2 extends B0.L_2 {
    public h_2(Alignment alignment, boolean propagateMinConstraints) {
        super(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
