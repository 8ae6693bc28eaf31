/*
 * Client-side Binder proxy that forwards invalidated table names to the IBinder in remote, which
 * must be set before onTablesInvalidated is called.
 */
package app.room.invalidation;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InvalidationCallbackProxy implements InvalidationCallback {


    public IBinder remote;
    @Override
    public IBinder asBinder() {return remote;}

    @Override
    public void onTablesInvalidated(String[] tables) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken(InvalidationCallback.DESCRIPTOR);
            _data.writeStringArray(tables);
            // Flag 1 is IBinder.FLAG_ONEWAY, so the call returns without waiting and no reply
            // parcel is passed.
            this.remote.transact(1, _data, null, 1);
        } finally {
            _data.recycle();
        }
    }
}
