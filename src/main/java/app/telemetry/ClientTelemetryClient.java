/*
 * Builds the shared api descriptor once, in a static block, from the name "ClientTelemetry.API", a
 * TelemetryClientFactory and a fresh key; the constructor only forwards to f_2.
 */
package app.telemetry;

import android.content.Context;

import d6.f_2;

public final class ClientTelemetryClient extends f_2 {
    public static final d6.a_2 api;
    static {
        d6.a_2.f_2 clientKey = new d6.a_2.f_2<>();
        TelemetryClientFactory clientFactory = new TelemetryClientFactory();

        api = new d6.a_2<>("ClientTelemetry.API", clientFactory, clientKey);
    }

    public ClientTelemetryClient(Context context, d6.a_2 clientApi, d6.a_2.c_2 options, f_2.a_2 settings) {
        super(context, clientApi, options, settings);
    }
}
