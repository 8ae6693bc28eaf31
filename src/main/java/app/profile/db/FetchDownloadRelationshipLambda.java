/*
 * Adapts fillDownloadsByIds to a one-argument function: the DAO and connection are fixed at
 * construction, and each call passes one t.r_2 chunk, which fillDownloadsByIds fills in place.
 */
package app.profile.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills one chunk of the profile-to-downloads map on the captured connection.
 */
public final class FetchDownloadRelationshipLambda implements Function1 {
    public final ProfileDao dao;
    public final int kind;
    public final T3.a_2 connection;

    public FetchDownloadRelationshipLambda(ProfileDao dao, int kind, T3.a_2 connection) {
        this.dao = dao;
        this.kind = kind;
        this.connection = connection;
    }

    @Override
    public final Object invoke(Object chunk) {
        // The cast throws ClassCastException if the argument is not a t.r_2.
        this.dao.fillDownloadsByIds(this.connection, (t.r_2) chunk);
        return Unit.INSTANCE;
    }
}
