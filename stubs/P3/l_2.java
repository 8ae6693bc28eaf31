// Stands for androidx.room.util.TableInfo (Room runtime): a_2 is Column, d_2 is Index, b_2.a is TableInfo.read.
package P3;

import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class l_2 {
    public final TableInfo info;

    private l_2(TableInfo info) {
        this.info = info;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public l_2(String name, Map columns, Set foreignKeys, Set indices) {
        Map<String, TableInfo.Column> realColumns = new LinkedHashMap<>();
        // A column value may be an a_2 or a real Column, and an index a d_2 or a real Index; any
        // other type throws ClassCastException, where TableInfo's typed constructor would not
        // compile with it.
        for (Map.Entry<String, Object> e : ((Map<String, Object>) columns).entrySet()) {
            Object c = e.getValue();
            realColumns.put(e.getKey(), c instanceof a_2 ? ((a_2) c).column : (TableInfo.Column) c);
        }
        Set<TableInfo.ForeignKey> realKeys = new LinkedHashSet<>();
        for (Object k : foreignKeys) {
            realKeys.add((TableInfo.ForeignKey) k);
        }
        Set<TableInfo.Index> realIndices = new LinkedHashSet<>();
        for (Object i : indices) {
            realIndices.add(i instanceof d_2 ? ((d_2) i).index : (TableInfo.Index) i);
        }
        this.info = new TableInfo(name, realColumns, realKeys, realIndices);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && info.equals(((l_2) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    /** TableInfo.Column. */
    public static final class a_2 {
        public final TableInfo.Column column;

        /**
         * The arguments come in another order than Room's Column(name, type, notNull, primaryKey,
         * defaultValue, createdFrom), and are reordered here.
         */
        public a_2(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
            this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    /** TableInfo.Companion: a is read. */
    public static final class b_2 {
        private b_2() {
        }

        public static l_2 a(SQLiteConnection connection, String tableName) {
            return new l_2(TableInfo.read(connection, tableName));
        }
    }

    /** TableInfo.Index. */
    public static final class d_2 {
        public final TableInfo.Index index;

        public d_2(String name, boolean unique, List<String> columns, List<String> orders) {
            this.index = new TableInfo.Index(name, unique, columns, orders);
        }
    }
}
