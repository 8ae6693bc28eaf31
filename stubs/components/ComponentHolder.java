// Stands for dagger.hilt.internal.GeneratedComponentManager (Hilt runtime) under another name.
package components;

public interface ComponentHolder extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
