/*
 * Wraps a provider so its result is computed once under a lock and then read from the volatile
 * instance field without locking.
 */
package di.provider;

public final class DoubleCheck<T> implements Provider<T> {
    /**
     * Sentinel meaning "not computed yet", compared by identity, so a delegate that returns null
     * still gets cached as null.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider<T> delegate;
    public volatile Object instance;

    /**
     * A provider that is already a DoubleCheck is returned as is, so wrapping twice adds no second
     * layer.
     */
    public static <T> Provider<T> provider(Provider<T> provider) {
        if (provider instanceof DoubleCheck) {
            return provider;
        }
        DoubleCheck<T> doubleCheck = new DoubleCheck<>();
        doubleCheck.instance = UNINITIALIZED;
        doubleCheck.delegate = provider;
        return doubleCheck;
    }

    // Double-checked locking: the delegate is invoked at most once.
    @Override
    public T get() {
        T t = (T) this.instance;
        Object obj = UNINITIALIZED;
        if (t == obj) {
            synchronized (this) {
                t = (T) this.instance;
                if (t == obj) {
                    t = this.delegate.get();
                    Object obj2 = this.instance;
                    // Java monitors are reentrant, so a delegate that calls back into get can
                    // store a value first; a different result here would mean two instances, while
                    // the same value or no value is accepted.
                    if (obj2 != obj && obj2 != t) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj2 + " & " + t + ". This is likely due to a circular dependency.");
                    }
                    this.instance = t;
                    // The delegate is dropped so it can be collected; later calls never read it
                    // because instance no longer holds the sentinel.
                    this.delegate = null;
                }
            }
        }
        return t;
    }
}
