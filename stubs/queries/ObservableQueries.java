// Stands for androidx.room.coroutines.FlowUtil (Room runtime) under another name: observe is createFlow;
// the connection reaches the block as facade T3.a_2 (see B3.y_2).
package queries;

import androidx.room.RoomDatabase;
import kotlinx.coroutines.flow.Flow;

public final class ObservableQueries {
    private ObservableQueries() {
    }

    @SuppressWarnings("unchecked")
    public static <T> Flow<T> observe(RoomDatabase db, boolean inTransaction, String[] tableNames, Object block) {
        return (Flow<T>) B3.y_2.f(db, inTransaction, tableNames, block);
    }
}
