// Stands for androidx.room.EntityUpsertAdapter (Room runtime): a is the insert adapter, b the update adapter,
// b(e) rethrows an exception that is not a uniqueness conflict (Room's checkUniquenessException).
package J3;

/**
 * Holds both adapters but, unlike Room's class, offers no upsert methods.
 */
public final class f_2 {
    public final Object a;
    public final Object b;

    public f_2(Be.a_2 insertAdapter, W5.f_2 updateAdapter) {
        this.a = insertAdapter;
        this.b = updateAdapter;
    }

    public static void b(RuntimeException ex) {
        String message = ex.getMessage();
        if (message == null) {
            throw ex;
        }
        boolean unique = message.toLowerCase(java.util.Locale.ROOT).contains("unique")
                || message.contains("2067") || message.contains("1555");
        if (!unique) {
            throw ex;
        }
    }
}
