/*
 * Lazily caches a delegate's first result in a volatile field without locking, and passes through
 * providers that already cache.
 */
package di.provider;

public final class SingleCheck<T> implements Provider<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider<T> delegate;
    public volatile Object instance;

    public static <T> Provider<T> provider(Provider<T> provider) {
        // Both SingleCheck and DoubleCheck already cache, so they are returned unchanged rather
        // than wrapped again.
        if (!(provider instanceof SingleCheck) && !(provider instanceof DoubleCheck)) {
            SingleCheck<T> singleCheck = new SingleCheck<>();
            singleCheck.instance = UNINITIALIZED;
            singleCheck.delegate = provider;
            return singleCheck;
        }
        return provider;
    }

    // Unsynchronized: the delegate may be invoked more than once under contention.
    @Override
    public T get() {
        T t = (T) this.instance;
        Object obj = UNINITIALIZED;
        if (t == obj) {
            Provider<T> provider = this.delegate;
            // A null delegate here means another thread has already finished, and that thread
            // stored instance before clearing delegate, so rereading instance gives its result.
            if (provider == null) {
                return (T) this.instance;
            }
            t = provider.get();
            this.instance = t;
            this.delegate = null;
        }
        return t;
    }
}
