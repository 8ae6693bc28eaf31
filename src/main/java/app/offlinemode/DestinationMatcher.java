package app.offlinemode;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.os.Bundle;

/**
 * Matches by destination id alone; the bundle and continuation are ignored.
 */
public class DestinationMatcher {
    public final int destinationId;

    public DestinationMatcher(int i) {
        this.destinationId = i;
    }

    public Object isRestricted(int i, Bundle bundle, ContinuationImpl continuation) {
        // Returns a boxed Boolean directly, without suspending.
        return Boolean.valueOf(i == this.destinationId);
    }
}
