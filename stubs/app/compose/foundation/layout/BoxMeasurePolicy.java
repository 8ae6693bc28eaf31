// Stands for androidx.compose.foundation.layout.ColumnMeasurePolicy under an invented name (app.compose.foundation.layout.BoxMeasurePolicy):
// a real measure policy, see B0.L_2.
package app.compose.foundation.layout;

import androidx.compose.ui.layout.MeasurePolicy;

public final class BoxMeasurePolicy extends B0.L_2 {
    public BoxMeasurePolicy(MeasurePolicy real) {
        super(real);
    }
}
