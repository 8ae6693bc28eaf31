/*
 * Holds one shared instance of the back-arrow composable, so every settings sheet reuses it
 * instead of building a new one.
 */
package videosettings;

/**
 * The settings sheet's composable lambdas that capture nothing, made once: the back button's arrow.
 */
public final class PlayerSettingsSingletons {
    public static final a0.a_2 backIcon = new a0.a_2(-1504113498, false, ArrowBackIconContent.INSTANCE);

    /**
     * The constructor is private because the class only carries a static field.
     */
    private PlayerSettingsSingletons() {
    }
}
