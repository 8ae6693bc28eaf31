// Stands for dagger.internal.Provider (Dagger runtime): a provider the generated components implement.
package W7;

public interface c_2<T> extends dagger.internal.Provider<T> {
}
