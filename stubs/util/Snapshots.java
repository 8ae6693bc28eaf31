// Stands for androidx.compose.runtime.SnapshotStateKt under an invented name (util.Snapshots): mutableStateOf(value, policy).
package util;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class Snapshots {
    private Snapshots() {
    }

    public static <T> MutableState<T> mutableStateOf(T value, SnapshotMutationPolicy<T> policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }
}
