package app.telemetry;

import android.os.IBinder;

/**
 * Binder proxy for the client telemetry service.
 */
public final class TelemetryServiceProxy extends q6.a_2 {
    /**
     * The descriptor string selects the remote interface that calls go to.
     */
    public TelemetryServiceProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
