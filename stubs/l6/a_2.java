// Stands for Guava's CollectPreconditions (com.google.common.collect): d() is checkNonnegative.
package l6;

import com.google.common.base.Preconditions;

public final class a_2 {
    private a_2() {
    }

    public static int d(int value, String name) {
        Preconditions.checkArgument(value >= 0, "%s cannot be negative but was: %s", name, value);
        return value;
    }
}
