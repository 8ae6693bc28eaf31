// Stands for androidx.compose.runtime.StructuralEqualityPolicy (under the name S.StructuralEqualityPolicy; private in the library): a = the
// policy, as structuralEqualityPolicy() gives it.
package S;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class StructuralEqualityPolicy {
    public static final SnapshotMutationPolicy a = SnapshotStateKt.structuralEqualityPolicy();
}
