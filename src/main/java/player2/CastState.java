/*
 * An immutable holder, set once in its constructor, for the device name a player instance reports.
 */
package player2;

/**
 * What a player instance reports about the device it plays on: for a cast instance, the cast
 * device's name (null without a session).
 */
public final class CastState {
    public final String deviceInfo;

    public CastState(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
