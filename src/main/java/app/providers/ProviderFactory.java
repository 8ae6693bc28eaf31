/*
 * A static factory for AppComponent2's scoped providers: create wraps a ComponentProvider for the
 * given owner and id in W7.d_2.a.
 */
package app.providers;

import app.di.AppComponent2;

/**
 * Makes the root component's scoped providers: each id's object is built once, on the first
 * get(), and then shared.
 */
public final class ProviderFactory {
    /**
     * The private constructor keeps the class from being instantiated.
     */
    private ProviderFactory() {
    }

    public static <T> W7.c_2<T> create(AppComponent2 owner, int providerId) {
        return W7.d_2.a(new AppComponent2.ComponentProvider<T>(owner, providerId));
    }
}
