// Adapter for androidx.core.app.ServiceCompat.startForeground on API 34 and up (R8 outline): notification id 1, type dataSync.
package r1;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;
import androidx.core.app.ServiceCompat;

public final class z_2 {
    private z_2() {
    }

    public static void a(Service service, Notification notification) {
        ServiceCompat.startForeground(service, 1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
    }
}
