// Stands for androidx.room.RoomOpenDelegate (Room runtime); a..g are createAllTables, dropAllTables, onCreate,
// onOpen, onPostMigrate, onPreMigrate and onValidateSchema, each given the connection facade T3.a_2.
package J3;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

public abstract class C_2 extends RoomOpenDelegate {
    public C_2(String identityHash, int version, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }

    public abstract void a(T3.a_2 connection);

    public abstract void b(T3.a_2 connection);

    public abstract void c(T3.a_2 connection);

    public abstract void d(T3.a_2 connection);

    public abstract void e(T3.a_2 connection);

    public abstract void f(T3.a_2 connection);

    public abstract a_2 g(T3.a_2 connection);

    @Override
    public void createAllTables(SQLiteConnection connection) {
        a(T3.a_2.w(connection));
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        b(T3.a_2.w(connection));
    }

    @Override
    public void onCreate(SQLiteConnection connection) {
        c(T3.a_2.w(connection));
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
        d(T3.a_2.w(connection));
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
        e(T3.a_2.w(connection));
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
        f(T3.a_2.w(connection));
    }

    @Override
    public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        return g(T3.a_2.w(connection)).result;
    }

    /** RoomOpenDelegate.ValidationResult. */
    public static final class a_2 {
        public final RoomOpenDelegate.ValidationResult result;

        /**
         * Takes the message before the validity flag, while Room's ValidationResult constructor
         * takes the flag first, so arguments must not be passed in Room's order.
         */
        public a_2(String expectedFoundMsg, boolean isValid) {
            this.result = new RoomOpenDelegate.ValidationResult(isValid, expectedFoundMsg);
        }
    }
}
