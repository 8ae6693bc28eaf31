// Stands for dagger.internal.SingleCheck (Dagger runtime): a() is SingleCheck.provider(...).
package W7;

import dagger.internal.Provider;
import dagger.internal.SingleCheck;

public final class a_2 {
    private a_2() {
    }

    public static <T> c_2<T> a(c_2<T> delegate) {
        Provider<T> checked = SingleCheck.provider(delegate);
        // This always returns a new c_2, whereas SingleCheck.provider returns an already checked
        // provider unchanged.
        return checked::get;
    }
}
