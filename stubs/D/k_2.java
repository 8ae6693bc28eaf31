// Stands for androidx.room.util.DBUtil (Room runtime): k is performBlocking, m performSuspending,
// l performInTransactionSuspending, e dropFtsSyncTriggers; the connection reaches the block as facade T3.a_2.
package D;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class k_2 {
    private k_2() {
    }

    @SuppressWarnings("unchecked")
    private static Function1<SQLiteConnection, Object> onFacade(Object block) {
        Function1<Object, Object> f = (Function1<Object, Object>) block;
        return connection -> f.invoke(T3.a_2.w(connection));
    }

    public static Object k(RoomDatabase db, boolean isReadOnly, boolean inTransaction, Object block) {
        return DBUtil.performBlocking(db, isReadOnly, inTransaction, onFacade(block));
    }

    @SuppressWarnings("unchecked")
    public static Object m(RoomDatabase db, Object continuation, Object block, boolean isReadOnly, boolean inTransaction) {
        return DBUtil.performSuspending(db, isReadOnly, inTransaction, onFacade(block), (Continuation<Object>) continuation);
    }

    @SuppressWarnings("unchecked")
    public static Object l(RoomDatabase db, Object block, Object continuation) {
        return DBUtil.performInTransactionSuspending(db, (Function1<Continuation<? super Object>, Object>) block,
                (Continuation<Object>) continuation);
    }

    public static void e(SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
    }
}
