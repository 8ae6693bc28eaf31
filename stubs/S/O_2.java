// Stands for androidx.compose.runtime.DisposableEffectResult (R8 name S.O_2; c = dispose): project classes implement
// it and hand it to the real DisposableEffect, which calls dispose.
package S;

import androidx.compose.runtime.DisposableEffectResult;

public interface O_2 extends DisposableEffectResult {
    void c();

    /**
     * Abstract in Compose; here it always calls c.
     */
    @Override
    default void dispose() {
        c();
    }
}
