// Stands for androidx.compose.runtime.internal.ComposableLambdaKt under a wrong package (composable.ComposableLambdaKt):
// composableLambda = rememberComposableLambda, see a0.b_2.
package composable;

import androidx.compose.runtime.Composer;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static a0.a_2 composableLambda(Composer composer, int key, Object block) {
        return a0.b_2.b(composer, key, block);
    }
}
