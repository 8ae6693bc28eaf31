// Stands for androidx.compose.runtime.RecomposeScopeImplKt (R8 name Ed.y0_2): u = updateChangedFlags;
// c = kotlinx.coroutines Job() (JobKt), merged into the same class.
package Ed;

public final class y0_2 {
    private y0_2() {
    }

    public static kotlinx.coroutines.CompletableJob c() {
        return kotlinx.coroutines.JobKt.Job(null);
    }

    public static int u(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
