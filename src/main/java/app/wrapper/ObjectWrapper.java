/*
 * Binder interface type with a stub whose asInterface turns an IBinder into an ObjectWrapper.
 */
package app.wrapper;

import android.os.IBinder;
import android.os.IInterface;

import r6.d_2;

public interface ObjectWrapper extends IInterface {

    abstract class ObjectWrapperStub extends d_2 implements ObjectWrapper {
        public ObjectWrapperStub(final String descriptor) {
            super(descriptor);
        }

        /**
         * Null yields null; a binder in the same process that already implements ObjectWrapper is
         * returned as it is; any other binder is wrapped in a proxy under the same descriptor
         * string.
         */
        public static ObjectWrapper asInterface(final IBinder objectWrapper) {
            if (objectWrapper == null) {
                return null;
            }
            final IInterface queryLocalInterface = objectWrapper.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (queryLocalInterface instanceof ObjectWrapper) {
                return (ObjectWrapper)queryLocalInterface;
            }
            return new ObjectWrapperProxy(objectWrapper, "com.google.android.gms.dynamic.IObjectWrapper");
        }
    }
}
