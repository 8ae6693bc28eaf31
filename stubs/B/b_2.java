// Stands for androidx.compose.foundation.layout.Arrangement (R8 name B.b_2), its arrangements named in
// declaration order: a Start, c Top, e Center, f SpaceEvenly.
package B;

import androidx.compose.foundation.layout.Arrangement;

public final class b_2 {
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
    public static final Arrangement.HorizontalOrVertical e = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.HorizontalOrVertical f = Arrangement.INSTANCE.getSpaceEvenly();

    private b_2() {
    }
}
