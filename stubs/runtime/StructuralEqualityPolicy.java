// Stands for androidx.compose.runtime.StructuralEqualityPolicy under a wrong package (runtime.StructuralEqualityPolicy): INSTANCE.
package runtime;

public final class StructuralEqualityPolicy {
    public static final androidx.compose.runtime.SnapshotMutationPolicy INSTANCE = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();

    private StructuralEqualityPolicy() {
    }
}
