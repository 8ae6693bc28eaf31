// Stands for androidx.compose.runtime.internal.ComposableLambda under a wrong package (composable.ComposableLambda): the
// type of the composable-lambda façade a0.a_2, which implements it.
package composable;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public interface ComposableLambda {
    Unit invoke(Object p1, Composer composer, Integer changed);
}
