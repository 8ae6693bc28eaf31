// Stands for a size of material3's SwitchKt under an invented name (tokens.ToggleDimens): size = ThumbDiameter.
package tokens;

import androidx.compose.material3.SwitchKt;

public final class ToggleDimens {
    public static final float size = SwitchKt.getThumbDiameter();

    private ToggleDimens() {
    }
}
