/*
 * Wraps one profile insert as a function of a connection, handing the captured profile to the
 * DAO's Profile insert adapter.
 */
package app.profile.db;

import de.ralvarex.mediathek.tivi.data.profile.model.Profile;

import kotlin.jvm.functions.Function1;

/**
 * Inserts one profile and returns its new row id.
 */
public final class InsertProfileLambda implements Function1 {
    public final ProfileDao dao;
    public final int kind;
    public final Profile profile;

    public InsertProfileLambda(ProfileDao dao, int kind, Profile profile) {
        this.dao = dao;
        this.kind = kind;
        this.profile = profile;
    }

    @Override
    public final Object invoke(Object input) {
        // The connection is the invoke argument; the adapter's result is returned unchanged as
        // invoke's result.
        return this.dao.__insertAdapterOfProfile.b0((T3.a_2) input, this.profile);
    }
}
