// Stands for androidx.compose.runtime.StructuralEqualityPolicy (R8 name S.y1_2; private in the library): a = the
// policy, as structuralEqualityPolicy() gives it.
package S;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class y1_2 {
    public static final SnapshotMutationPolicy a = SnapshotStateKt.structuralEqualityPolicy();
}
