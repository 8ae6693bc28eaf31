// Stands for androidx.core.graphics.Insets (fields a, b, c, d = left, top, right, bottom).
package u1;

import androidx.core.graphics.Insets;

public final class d_2 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public d_2(Insets insets) {
        this.a = insets.left;
        this.b = insets.top;
        this.c = insets.right;
        this.d = insets.bottom;
    }
}
