// Stands for androidx.compose.foundation.shape.RoundedCornerShapeKt (R8 name H.g_2): a = CircleShape.
package H;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public final class g_2 {
    public static final RoundedCornerShape a = RoundedCornerShapeKt.getCircleShape();

    private g_2() {
    }
}
