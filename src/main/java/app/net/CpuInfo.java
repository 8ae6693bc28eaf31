/*
 * Caches the processor count the runtime reports, read once at class initialization.
 */
package app.net;

public final class CpuInfo {
    public static final int AVAILABLE_PROCESSORS = Runtime.getRuntime().availableProcessors();
}
