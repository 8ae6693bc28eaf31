// Stands for dagger.hilt.internal.Preconditions (Hilt runtime) under another name: checkState.
package preconditions;

public final class ComposerSetters {
    private ComposerSetters() {
    }

    public static void checkState(boolean condition, String message) {
        dagger.hilt.internal.Preconditions.checkState(condition, message);
    }
}
