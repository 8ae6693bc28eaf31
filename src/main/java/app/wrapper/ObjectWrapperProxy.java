/*
 * Proxy that passes its binder and descriptor to r6.a_2 unchanged.
 */
package app.wrapper;

import android.os.IBinder;

public final class ObjectWrapperProxy extends r6.a_2 implements ObjectWrapper {

    public ObjectWrapperProxy(final IBinder binder, final String s) {
        super(binder, s);
    }
}
