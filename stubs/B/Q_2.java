// Stands for androidx.compose.foundation.layout.RowMeasurePolicy (R8 name B.Q_2): a real measure policy, see B0.L_2.
package B;

import androidx.compose.ui.layout.MeasurePolicy;

public final class Q_2 extends B0.L_2 {
    public Q_2(MeasurePolicy real) {
        super(real);
    }
}
