// Stands for dagger.hilt.internal.Preconditions (Hilt runtime) under another name.
package preconditions;

import dagger.hilt.internal.Preconditions;

public final class StateChecks {
    private StateChecks() {
    }

    public static void checkState(boolean expression, String errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }
}
