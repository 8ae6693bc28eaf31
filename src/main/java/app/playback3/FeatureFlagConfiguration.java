/*
 * Flag configuration with no stored state: every instance equals every other, all share one fixed
 * hash code, and toString reports both playback flags as false. The int constructor ignores its
 * argument.
 */
package app.playback3;

public final class FeatureFlagConfiguration {

    public FeatureFlagConfiguration() {
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FeatureFlagConfiguration)) return false;
        return true;
    }

    public int hashCode() {
        int result = Boolean.hashCode(false);
        result = result * 31 + Boolean.hashCode(false);
        return result;
    }

    public String toString() {
        return "FeatureFlagConfiguration(isVideoPlaybackSpeedSettingEnabled=false, isFullscreenButtonHidden=false)";
    }

    public FeatureFlagConfiguration(int ignored) {
    }
}
