// Stands for androidx.room.RoomDatabase (Room runtime; the DAOs take the real class): only its Builder (a_2)
// is used under this name:
// a is addMigrations, b is build.
package J3;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

public final class z_2 {
    private z_2() {
    }

    public static final class a_2<T extends RoomDatabase> {
        public final RoomDatabase.Builder<T> builder;

        a_2(RoomDatabase.Builder<T> builder) {
            this.builder = builder;
        }

        public a_2<T> a(Migration... migrations) {
            builder.addMigrations(migrations);
            return this;
        }

        public T b() {
            return builder.build();
        }
    }
}
