/*
 * Builds display capabilities for the given fullscreen flag.
 */
package player;

import playback.seek.DisplayCapabilities;

public interface ConfigProvider {

    DisplayCapabilities createViewConfig(boolean isFullscreen);
}
