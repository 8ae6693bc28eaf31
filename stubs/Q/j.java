// Stands for androidx.compose.material3.tokens.ElevatedCardTokens (R8 name Q.j): the elevations in dp under R8's
// field names (a container, b disabled, c dragged, d focus, e hover, f pressed); the real object is internal to
// material3, so its getters (mangled names) are read by reflection.
package Q;

import androidx.compose.material3.tokens.ElevatedCardTokens;

public final class j {
    public static final float a = get("getContainerElevation-D9Ej5fM");
    public static final float b = get("getDisabledContainerElevation-D9Ej5fM");
    public static final float c = get("getDraggedContainerElevation-D9Ej5fM");
    public static final float d = get("getFocusContainerElevation-D9Ej5fM");
    public static final float e = get("getHoverContainerElevation-D9Ej5fM");
    public static final float f = get("getPressedContainerElevation-D9Ej5fM");

    private j() {
    }

    /**
     * A getter that is missing or fails throws IllegalStateException while this class is
     * initialised, which the real token object never does.
     */
    private static float get(String getter) {
        try {
            return (Float) ElevatedCardTokens.class.getMethod(getter).invoke(ElevatedCardTokens.INSTANCE);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
