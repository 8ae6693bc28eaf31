// Stands for kotlin.Pair (first as m, second as n).
package Kb;

import java.io.Serializable;
import java.util.Objects;

/**
 * Not a kotlin.Pair: an instance never equals a real Pair holding the same values.
 */
public final class o_2<A, B> implements Serializable {
    public final A m;
    public final B n;

    public o_2(A first, B second) {
        this.m = first;
        this.n = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof o_2 && Objects.equals(m, ((o_2<?, ?>) other).m) && Objects.equals(n, ((o_2<?, ?>) other).n);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(m) * 31 + Objects.hashCode(n);
    }

    @Override
    public String toString() {
        return new kotlin.Pair<>(m, n).toString();
    }
}
