// Stands for androidx.compose.foundation.layout.RowKt (R8 name B.O_2): a = rowMeasurePolicy.
package B;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class O_2 {
    private O_2() {
    }

    public static Q_2 a(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return new Q_2(RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, S.k_2.r(composer), changed));
    }
}
