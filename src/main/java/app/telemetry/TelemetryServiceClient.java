/*
 * Supplies the values its base class f_2 asks for. w() gives the interface descriptor, x() the
 * start action, and q turns a binder into a TelemetryServiceProxy. The constructor forwards the
 * context, looper, settings and both callbacks to f_2 along with the fixed value 270, and keeps
 * options for u().
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import e6.x_2;

import g6.f_2;
import g6.p_2;

import q6.e_2;

/**
 * Client for the client telemetry service.
 */
public final class TelemetryServiceClient extends f_2 {

    public final p_2 options;

    public TelemetryServiceClient(Context context, Looper looper,
        g6.c_2 clientSettings, p_2 options,
        x_2 callbacks, x_2 listener) {
        super(context, looper, 270, clientSettings, callbacks, listener, 0);
        this.options = options;
    }

    @Override
    public final int k() {
        return 203400000;
    }

    @Override
    public final IInterface q(IBinder iBinder) {
        // A null binder yields null. A binder whose local interface for the descriptor is already
        // a TelemetryServiceProxy is reused; any other binder is wrapped in a new proxy with the
        // same descriptor that w() returns.
        if (iBinder == null) {
            return null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            if (queryLocalInterface instanceof TelemetryServiceProxy) {
                return (TelemetryServiceProxy) queryLocalInterface;
            }
            return new TelemetryServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
        }
    }

    @Override
    public final c6.c_2[] s() {
        return e_2.b;
    }

    @Override
    public final Bundle u() {
        // getClass() on a null options throws NullPointerException; otherwise options adds
        // nothing, and the Bundle is always empty.
        this.options.getClass();
        return new Bundle();
    }

    @Override
    public final String w() {
        // Must match the descriptor string that q uses.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String x() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override // g6.f_2
    public final boolean y() {
        return true;
    }
}
