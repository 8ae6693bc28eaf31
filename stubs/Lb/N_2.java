// Stands for R8's merged class Lb.N_2; here its kotlin.collections members: d = CollectionsKt.build(list), w = SetsKt.plus(set, element); b = Room's StringUtil.appendPlaceholders (count first);
// and (separate block below) its Compose runtime members: t = mutableStateOf, o = derivedStateOf, k = StateFlow.collectAsState.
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

    // Room's StringUtil.appendPlaceholders (count first), merged into this class by R8.
    public static void b(int count, StringBuilder builder) {
        androidx.room.util.StringUtil.appendPlaceholders(builder, count);
    }

    // Compose runtime members (SnapshotStateKt), merged into this class by R8.
    public static <T> androidx.compose.runtime.MutableState<T> t(T value,
            androidx.compose.runtime.SnapshotMutationPolicy<T> policy) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, policy);
    }

    public static <T> androidx.compose.runtime.State<T> o(Yb.a_2 calculation) {
        return androidx.compose.runtime.SnapshotStateKt.derivedStateOf(() -> (T) calculation.b());
    }

    public static <T> androidx.compose.runtime.State<T> k(kotlinx.coroutines.flow.StateFlow<? extends T> flow,
            androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.runtime.SnapshotStateKt.collectAsState(flow,
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, S.k_2.r(composer), changed, 0);
    }
}
