// Stands for androidx.compose.ui.layout.LayoutKt.materializerOf under an invented name (materializer.PlayerInstanceManager): see B0.A_2.b.
package materializer;

import androidx.compose.ui.Modifier;

public final class PlayerInstanceManager {
    private PlayerInstanceManager() {
    }

    public static composable.ComposableLambda materializerOf(Modifier modifier) {
        return B0.A_2.b(modifier);
    }
}
