// Stands for material3's FilledButtonTokens elevations in dp (internal to material3; its values written in: Level0 for
// all but hover, Level1 = 1 dp), as the consent toggle button builds its ButtonElevation from them.
package tokens;

public final class ElevationTokens {
    public static final float resting = 0.0F;
    public static final float pressed = 0.0F;
    public static final float focused = 0.0F;
    public static final float hovered = 1.0F;
    public static final float disabled = 0.0F;

    private ElevationTokens() {
    }
}
