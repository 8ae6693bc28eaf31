// Stands for Guava's RegularImmutableSet (com.google.common.collect); v is its empty instance.
package o7;

import com.google.common.collect.ForwardingSet;
import com.google.common.collect.ImmutableSet;
import java.util.Set;

public final class M_2<E> extends ForwardingSet<E> {
    @SuppressWarnings("rawtypes")
    public static final M_2 v = new M_2<>(ImmutableSet.of());

    private final ImmutableSet<E> set;

    private M_2(ImmutableSet<E> set) {
        this.set = set;
    }

    @Override
    protected Set<E> delegate() {
        return set;
    }
}
