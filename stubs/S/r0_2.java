// Stands for androidx.compose.runtime.NeverEqualPolicy (R8 name S.r0_2; private in the library): a = the policy,
// as neverEqualPolicy() gives it.
package S;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class r0_2 {
    public static final SnapshotMutationPolicy a = SnapshotStateKt.neverEqualPolicy();
}
