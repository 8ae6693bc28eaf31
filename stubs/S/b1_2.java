// Stands for androidx.compose.runtime.SkippableUpdater (R8 name S.b1_2, a value class), made by project code around a
// composer; the materializer of B0.A_2 hands it on as the real one.
package S;

import androidx.compose.runtime.Composer;

public class b1_2<T> {
    public final Composer composer;

    public b1_2(Composer composer) {
        this.composer = composer;
    }
}
