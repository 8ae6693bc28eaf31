/*
 * Retained-level component built on the app component. a() draws from a provider created once in
 * the constructor, and b() starts activity builders that share this instance.
 */
package app.di;


public final class SingletonComponentImpl extends FeatureComponent {
    public final AppComponent2 singleton;
    public final SingletonComponentImpl self = this;
    public final W7.c_2<N7.a_2> provider;

    public SingletonComponentImpl(AppComponent2 singleton) {
        this.singleton = singleton;
        this.provider = W7.a_2.a(new ProviderFactory<>());
    }

    @Override
    public N7.a_2 a() {
        return provider.get();
    }

    @Override
    public ActivityCBuilder b() {
        // A new builder on every call, built from the app and retained components.
        return new ActivityCBuilder(singleton, self);
    }

    public static final class ProviderFactory<T> implements W7.c_2<T> {

        @Override
        @SuppressWarnings("unchecked")
        public final T get() {
            // Creates a new instance on every get; the unchecked cast relies on T being that type.
            return (T) new R7.e_2();
        }
    }
}
