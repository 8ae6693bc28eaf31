// Stands for dagger.internal.DoubleCheck (Dagger runtime): a() is DoubleCheck.provider(...).
package W7;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class d_2 {
    private d_2() {
    }

    public static <T> c_2<T> a(c_2<T> delegate) {
        Provider<T> checked = DoubleCheck.provider(delegate);
        // This always returns a new c_2, whereas DoubleCheck.provider returns a DoubleCheck
        // unchanged.
        return checked::get;
    }
}
