// Nielsen App SDK (not served by the registry): plain stand-in that lets the code run; see README.
// b is the initialisation (the SDK is never enabled here, so it answers false), f the SDK's log.
package I7;

import android.content.Context;
import android.util.Log;

public final class d_2 {
    public Object m;
    public Object n;

    public boolean b(Context context, String config, Object notifier) {
        return false;
    }

    public void f(char level, String format, Object... args) {
        Log.println(level == 'E' ? Log.ERROR : Log.DEBUG, "AppSdk", String.format(format, args));
    }
}
