/*
 * Binder interface for reporting invalidated tables; DESCRIPTOR, with every '$' turned into '.',
 * is the interface token.
 */
package app.room.invalidation;

import android.os.IInterface;
import android.os.RemoteException;

public interface InvalidationCallback extends IInterface {
    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    void onTablesInvalidated(String[] tables) throws RemoteException;
}
