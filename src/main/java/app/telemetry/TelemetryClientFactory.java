/*
 * Factory for ClientTelemetryClient.api: b casts the options object to p_2, so any other type
 * throws ClassCastException, and returns a new TelemetryServiceClient.
 */
package app.telemetry;

import android.content.Context;
import android.os.Looper;

import e6.x_2;

import g6.p_2;

public final class TelemetryClientFactory extends d6.a_2.a_3 {
    @Override // d6.a_2.a_3
    public final d6.a_2.e_2 b(Context context, Looper looper, g6.c_2 clientSettings, Object obj, x_2 callbacks, x_2 listener) {
        return new TelemetryServiceClient(context, looper, clientSettings, (p_2) obj, callbacks, listener);
    }
}
