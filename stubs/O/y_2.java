// Stands for androidx.compose.material3.CardElevation (R8 name O.y_2): built from its six elevations in dp
// (default, pressed, focused, hovered, dragged, disabled); real is the real CardElevation, whose constructor is
// internal to material3 and so is called by reflection.
package O;

import androidx.compose.material3.CardElevation;
import java.lang.reflect.Constructor;

public final class y_2 {
    public final CardElevation real;

    public y_2(float defaultElevation, float pressed, float focused, float hovered, float dragged, float disabled) {
        try {
            Constructor<CardElevation> c = CardElevation.class.getDeclaredConstructor(float.class, float.class,
                    float.class, float.class, float.class, float.class);
            c.setAccessible(true);
            real = c.newInstance(defaultElevation, pressed, focused, hovered, dragged, disabled);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
