/*
 * Creates one Feature named CLIENT_TELEMETRY when the class loads and exposes it both by itself
 * and as a one-element array.
 */
package app.ipc;

import app.certificate.Feature;

public final class TelemetryFeatures {
    public static final Feature clientTelemetry;
    public static final Feature[] all;

    static {
        Feature feature = new Feature("CLIENT_TELEMETRY");
        clientTelemetry = feature;
        all = new Feature[] { feature };
    }

}
