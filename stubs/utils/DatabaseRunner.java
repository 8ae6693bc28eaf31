// Stands for androidx.room.util.DBUtil (Room runtime) under another name: execute is performBlocking,
// executeSuspending performSuspending; the connection reaches the block as facade T3.a_2 (see D.k_2).
package utils;

import androidx.room.RoomDatabase;

public final class DatabaseRunner {
    private DatabaseRunner() {
    }

    public static Object execute(RoomDatabase db, boolean isReadOnly, boolean inTransaction, Object block) {
        return D.k_2.k(db, isReadOnly, inTransaction, block);
    }

    public static Object executeSuspending(RoomDatabase db, Object continuation, Object block, boolean isReadOnly, boolean inTransaction) {
        return D.k_2.m(db, continuation, block, isReadOnly, inTransaction);
    }
}
