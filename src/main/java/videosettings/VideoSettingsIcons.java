/*
 * Keeps a single shared a0.a_2 instance that wraps the back-arrow content.
 */
package videosettings;

public final class VideoSettingsIcons {
    public static final a0.a_2 arrowBackIcon = new a0.a_2(1305346173, false, ArrowBackIconContent.INSTANCE);
}
