// Stands for the result consumer of media3-session's MediaSessionStub.sendLibraryResultWhenReady:
// sends the future's LibraryResult (an error result when it failed) to the controller, by reflection.
package r3;

import androidx.media3.common.util.Consumer;
import androidx.media3.session.LibraryResult;
import androidx.media3.session.MediaSession;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class H0_2 implements Consumer<ListenableFuture<LibraryResult<?>>> {
    public final r_2.d_2 controller;
    public final int sequenceNumber;

    public H0_2(r_2.d_2 controller, int sequenceNumber) {
        this.controller = controller;
        this.sequenceNumber = sequenceNumber;
    }

    @Override
    public void accept(ListenableFuture<LibraryResult<?>> future) {
        LibraryResult<?> result;
        try {
            result = future.get();
            if (result == null) {
                throw new NullPointerException("LibraryResult must not be null");
            }
        } catch (CancellationException unused) {
            result = LibraryResult.ofError(LibraryResult.RESULT_ERROR_UNKNOWN);
        } catch (ExecutionException | InterruptedException e) {
            result = LibraryResult.ofError(e.getCause() instanceof UnsupportedOperationException
                    ? LibraryResult.RESULT_ERROR_NOT_SUPPORTED : LibraryResult.RESULT_ERROR_UNKNOWN);
        }
        // Unlike the library, which calls sendLibraryResult directly, this looks the method up by
        // reflection for every result. It wraps a lookup failure, or any exception thrown inside
        // the method, in IllegalStateException.
        try {
            Method send = Class.forName("androidx.media3.session.MediaSessionStub")
                    .getDeclaredMethod("sendLibraryResult", MediaSession.ControllerInfo.class, int.class, LibraryResult.class);
            send.setAccessible(true);
            send.invoke(null, controller.info, sequenceNumber, result);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
