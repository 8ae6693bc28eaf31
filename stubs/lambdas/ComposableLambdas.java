// Stands for androidx.compose.runtime.internal.ComposableLambdaKt under an invented name (lambdas.ComposableLambdas):
// rememberComposableLambda as composables.ComposableLambdas.composableLambda.
package lambdas;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static a0.a_2 rememberComposableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return composables.ComposableLambdas.composableLambda(key, block, composer);
    }
}
