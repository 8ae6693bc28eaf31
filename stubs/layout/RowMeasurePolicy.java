// Stands for androidx.compose.foundation.layout.RowMeasurePolicy under a wrong package (layout.RowMeasurePolicy): a real measure policy, see B0.L_2.
package layout;

import androidx.compose.ui.layout.MeasurePolicy;

public final class RowMeasurePolicy extends B0.L_2 {
    public RowMeasurePolicy(MeasurePolicy real) {
        super(real);
    }
}
