/*
 * Lists the two device kinds that the layout choice tells apart.
 */
package app.device;

/**
 * The kind of device the consent screen lays out for; TELEVISION when the configuration's ui mode says so.
 */
public enum DeviceType {
    HANDHELD,
    TELEVISION
}
