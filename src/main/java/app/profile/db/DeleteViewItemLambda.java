/*
 * Wraps deletion of a single ViewItem as a function of a connection, passing the captured item to
 * the DAO's ViewItem delete adapter.
 */
package app.profile.db;

import de.ralvarex.mediathek.tivi.data.profile.model.ViewItem;

import kotlin.jvm.functions.Function1;

/**
 * Deletes one view item and returns the number of rows removed.
 */
public final class DeleteViewItemLambda implements Function1 {
    public final ProfileDao dao;
    public final int kind;
    public final ViewItem viewItem;

    public DeleteViewItemLambda(ProfileDao dao, int kind, ViewItem viewItem) {
        this.dao = dao;
        this.kind = kind;
        this.viewItem = viewItem;
    }

    @Override
    public final Object invoke(Object input) {
        // The item is fixed at construction and the connection arrives per call, so one instance
        // deletes the same item on any connection.
        return this.dao.__deleteAdapterOfViewItem.t0((T3.a_2) input, this.viewItem);
    }
}
