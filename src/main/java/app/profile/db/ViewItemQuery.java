/*
 * Loads every ViewItem row whose id equals the captured id, newest last_modification first, and
 * builds each item from the id, page_id, external_id and last_modification columns. With no match
 * the ArrayList is empty, never null. The statement is closed in finally, and errors propagate
 * unchanged through sneakyThrow.
 */
package app.profile.db;

import de.ralvarex.mediathek.tivi.data.profile.model.ViewItem;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewItemQuery implements Function1 {
    public final long id;

    public ViewItemQuery(long id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            long id = this.id;
            T3.a_2 connection = (T3.a_2) obj;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            T3.c_2 prepareStatement = connection.U0("SELECT * from ViewItem where id = ? ORDER BY last_modification DESC");
            ArrayList viewItems;
            try {
                // The id goes with position 1, the query's single placeholder, before the column
                // lookups and the row loop.
                prepareStatement.c(id, 1);
                int idIndex = E0.K_2.h(prepareStatement, "id");
                int pageIdIndex = E0.K_2.h(prepareStatement, "page_id");
                int externalIdIndex = E0.K_2.h(prepareStatement, "external_id");
                int lastModificationIndex = E0.K_2.h(prepareStatement, "last_modification");
                viewItems = new ArrayList();
                // Each pass appends one ViewItem in the query's order, so the list keeps the
                // descending last_modification order.
                while (prepareStatement.O0()) {
                    viewItems.add(new ViewItem(prepareStatement.getLong(idIndex), prepareStatement.k0(pageIdIndex), prepareStatement.k0(externalIdIndex), prepareStatement.getLong(lastModificationIndex)));
                }
            } finally {
                prepareStatement.close();
            }
            return viewItems;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
