// Stands for androidx.compose.foundation.layout.ColumnKt under an invented name (app.compose.foundation.layout.BoxMeasurePolicies):
// boxMeasure = columnMeasurePolicy(verticalArrangement, horizontalAlignment), see layout.ColumnKt.
package app.compose.foundation.layout;

import androidx.compose.runtime.Composer;

public final class BoxMeasurePolicies {
    private BoxMeasurePolicies() {
    }

    public static BoxMeasurePolicy boxMeasure(androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, androidx.compose.ui.Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return new BoxMeasurePolicy(androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, S.k_2.r(composer), changed));
    }
}
