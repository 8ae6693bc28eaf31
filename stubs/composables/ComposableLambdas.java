// Stands for androidx.compose.runtime.internal.ComposableLambdaKt under an invented name (composables.ComposableLambdas):
// composableLambda(key, block, composer) = rememberComposableLambda, see composable.ComposableLambdaKt.
package composables;

import androidx.compose.runtime.Composer;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static a0.a_2 composableLambda(int key, Object block, Composer composer) {
        return composable.ComposableLambdaKt.composableLambda(composer, key, block);
    }
}
