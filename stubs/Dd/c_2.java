// Stands for kotlinx.coroutines.SupervisorKt (b = SupervisorJob()); R8 merged other helpers into this class.
package Dd;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public final class c_2 {
    private c_2() {
    }

    public static CompletableJob b() {
        return SupervisorKt.SupervisorJob(null);
    }
}
