// Stands for androidx.compose.material3.ButtonElevation built from its five elevations in dp (default, pressed, focused,
// hovered, disabled); real is the real one, whose constructor is internal to material3 and so is called by reflection.
package material;

import java.lang.reflect.Constructor;

public final class ButtonElevation {
    public final androidx.compose.material3.ButtonElevation real;

    public ButtonElevation(float resting, float pressed, float focused, float hovered, float disabled) {
        try {
            Constructor<androidx.compose.material3.ButtonElevation> c = androidx.compose.material3.ButtonElevation.class
                    .getDeclaredConstructor(float.class, float.class, float.class, float.class, float.class);
            c.setAccessible(true);
            real = c.newInstance(resting, pressed, focused, hovered, disabled);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
