/*
 * A block the DAO runs with its database connection: invoke hands that connection and the held
 * entity to the DAO's insert adapter, then returns Unit because the write yields no value.
 */
package app.seamless2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Write block of SeamlessPositionDaoImpl; kind 0 inserts the position or updates the stored one.
 */
public final class SeamlessPositionDaoAction implements Function1 {
    public final SeamlessPositionDaoImpl dao;
    public final int kind;
    public final SeamlessPositionEntity value;

    public SeamlessPositionDaoAction(SeamlessPositionDaoImpl dao, int kind, SeamlessPositionEntity value) {
        this.dao = dao;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object connection) {
        // An argument of any other type fails this cast with a ClassCastException.
        this.dao.__insertAdapterOfSeamlessPositionEntity3.upsert((T3.a_2) connection, this.value);
        return Unit.INSTANCE;
    }
}
