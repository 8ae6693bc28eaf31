/*
 * Counts Profile rows with SELECT COUNT(id), narrowing the count to int, and returns 0 if the
 * statement yields no row.
 */
package app.profile.db;

import kotlin.jvm.functions.Function1;

/**
 * Counts the stored profiles.
 */
public final class GetProfileCountLambda implements Function1 {
    @Override
    public final Object invoke(Object input) {
        T3.c_2 statement = ((T3.a_2) input).U0("SELECT COUNT(id) FROM Profile");
        try {
            return statement.O0() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
    }
}
