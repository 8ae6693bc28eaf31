// Stands for androidx.lifecycle.SavedStateHandle (lifecycle-viewmodel-savedstate): a facade (w wraps the real handle);
// a is get, b is getLiveData, c is set (value first).
package androidx.lifecycle;

public final class Z_2 {
    public final SavedStateHandle handle;

    private Z_2(SavedStateHandle handle) {
        this.handle = handle;
    }

    public static Z_2 w(SavedStateHandle handle) {
        return new Z_2(handle);
    }

    public <T> T a(String key) {
        return handle.get(key);
    }

    public <T> I_2<T> b(String key) {
        return I_2.w(handle.<T>getLiveData(key));
    }

    public <T> void c(T value, String key) {
        handle.set(key, value);
    }
}
