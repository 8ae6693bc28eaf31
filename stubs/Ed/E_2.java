// Stands for kotlinx.coroutines.CoroutineExceptionHandler (e0 = handleException without the unused context; a_2.m = its Key): implementers keep the R8 name.
package Ed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public interface E_2 extends CoroutineExceptionHandler {
    void e0(Throwable exception);

    /**
     * The context is dropped here, so e0 gets only the throwable.
     */
    @Override
    default void handleException(CoroutineContext context, Throwable exception) {
        e0(exception);
    }

    final class a_2 {
        public static final CoroutineExceptionHandler.Key m = CoroutineExceptionHandler.Key;

        private a_2() {
        }
    }
}
