/*
 * Options value that carries no settings, with a shared INSTANCE for callers. Its hashCode hashes
 * a fixed array, so every instance yields the same hash. Its equals accepts only NoOptions objects
 * and then compares constant nulls rather than any fields.
 */
package app.client;

import common.Equality;
import services.ServiceApi;

import java.util.Arrays;

public final class NoOptions implements ServiceApi.Options {
    /**
     * Built through the int constructor, which ignores its argument and so acts like the
     * no-argument one.
     */
    public static final NoOptions INSTANCE = new NoOptions(0);

    public NoOptions() {}

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NoOptions)) {
            return false;
        }
        return Equality.equal(null, null) && Equality.equal(null, null) && Equality.equal(null, null) && Equality.equal(null, null) && Equality.equal(null, null);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }

    public NoOptions(int i) {}
}
