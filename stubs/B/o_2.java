// Stands for androidx.compose.foundation.layout.ColumnKt (R8 name B.o_2): a = columnMeasurePolicy.
package B;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class o_2 {
    private o_2() {
    }

    public static q_2 a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return new q_2(ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, S.k_2.r(composer), changed));
    }
}
