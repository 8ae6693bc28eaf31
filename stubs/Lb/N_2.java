// Stands for R8's merged class Lb.N_2; here only its kotlin.collections members: d = CollectionsKt.build(list), w = SetsKt.plus(set, element).
package Lb;

import java.util.List;
import java.util.Set;

public final class N_2 {
    private N_2() {
    }

    public static <E> List<E> d(List<E> builder) {
        return kotlin.collections.CollectionsKt.build(builder instanceof Mb.g_2 ? ((Mb.g_2<E>) builder).list : builder);
    }

    public static <T> Set<T> w(Set<? extends T> set, T element) {
        return kotlin.collections.SetsKt.plus(set, element);
    }
}
