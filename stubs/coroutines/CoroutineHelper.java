// Stands for androidx.room.util.DBUtil (Room runtime) under another name: executeTransaction is
// performSuspending, execute performInTransactionSuspending (see D.k_2).
package coroutines;

import androidx.room.RoomDatabase;

public final class CoroutineHelper {
    private CoroutineHelper() {
    }

    public static Object executeTransaction(RoomDatabase db, Object continuation, Object block, boolean isReadOnly, boolean inTransaction) {
        return D.k_2.m(db, continuation, block, isReadOnly, inTransaction);
    }

    public static Object execute(RoomDatabase db, Object block, Object continuation) {
        return D.k_2.l(db, block, continuation);
    }
}
