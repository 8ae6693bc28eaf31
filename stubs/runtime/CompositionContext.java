// Stands for androidx.compose.runtime.CompositionLocalMap under a wrong name (runtime.CompositionContext): the type of
// the map currentCompositionLocalScope() gives, the base of its façade S.C0_2.
package runtime;

public abstract class CompositionContext {
}
