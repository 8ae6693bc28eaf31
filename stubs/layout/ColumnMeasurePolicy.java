// Stands for androidx.compose.foundation.layout.ColumnMeasurePolicy under a wrong package (layout.ColumnMeasurePolicy): a real measure policy, see B0.L_2.
package layout;

import androidx.compose.ui.layout.MeasurePolicy;

public final class ColumnMeasurePolicy extends B0.L_2 {
    public ColumnMeasurePolicy(MeasurePolicy real) {
        super(real);
    }
}
