/*
 * Runs one UPDATE without a WHERE clause on a connection, writing the captured usage time into
 * max_usage_time for every profile.
 */
package app.profile.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets the same maximum usage time on every profile.
 */
public final class UpdateAllMaxUsageTimeLambda implements Function1 {
    public final int usageTime;

    public UpdateAllMaxUsageTimeLambda(int usageTime) {
        this.usageTime = usageTime;
    }

    @Override
    public final Object invoke(Object input) {
        // Only max_usage_time changes; current usage and the blocked flag keep their values.
        T3.c_2 statement = ((T3.a_2) input).U0("UPDATE Profile SET max_usage_time = ?");
        try {
            statement.c(this.usageTime, 1);
            statement.O0();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
