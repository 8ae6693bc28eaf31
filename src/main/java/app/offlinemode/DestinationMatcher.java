/*
 * Matches a navigation destination by id: matches returns true exactly when the given id equals
 * the stored one, and ignores the bundle.
 */
package app.offlinemode;

import kotlin.coroutines.Continuation;

import android.os.Bundle;

public class DestinationMatcher {
    public final int destinationId;

    public DestinationMatcher(int i) {
        this.destinationId = i;
    }

    /**
     * Takes a trailing Continuation in the suspend calling style, but this version never suspends;
     * it returns a boxed Boolean at once. For example, a matcher for 7 returns false for 8.
     */
    public Object matches(int i, Bundle bundle, Continuation<? super Boolean> continuation) {
        return Boolean.valueOf(i == this.destinationId);
    }
}
