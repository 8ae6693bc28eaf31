// Stands for androidx.compose.foundation.ScrollState (R8 name x.p0_2): holds the real one (real); a_5 = value,
// b_4 = viewportSize, d = maxValue (read as int states), c() = canScrollBackward, d() = canScrollForward.
package x;

import androidx.compose.foundation.ScrollState;

public final class p0_2 {
    public final ScrollState real;
    public final S.h1_2 a_5;
    public final S.h1_2 b_4;
    public final S.h1_2 d;

    public p0_2(ScrollState real) {
        this.real = real;
        this.a_5 = new S.h1_2(real::getValue);
        this.b_4 = new S.h1_2(real::getViewportSize);
        this.d = new S.h1_2(real::getMaxValue);
    }

    public boolean c() {
        return real.getCanScrollBackward();
    }

    public boolean d() {
        return real.getCanScrollForward();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p0_2 && ((p0_2) other).real == real;
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
