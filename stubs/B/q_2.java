// Stands for androidx.compose.foundation.layout.ColumnMeasurePolicy (R8 name B.q_2): a real measure policy, see B0.L_2.
package B;

import androidx.compose.ui.layout.MeasurePolicy;

public final class q_2 extends B0.L_2 {
    public q_2(MeasurePolicy real) {
        super(real);
    }
}
