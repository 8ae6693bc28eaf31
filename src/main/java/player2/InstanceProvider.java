package player2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The {@code InstanceProvider} interface represents a source that provides instances of
 * a {@link PlayerInstance}-derived type. Implementing classes can expose a state flow/observable state
 * and manage internal state reset or reinitialization.
 */
public interface InstanceProvider {

    /**
     * Mutable so the selector and callers can push state into the provider directly.
     */
    MutableStateFlow getStateFlow();

    void reset();

    /**
     * Emits whether this [InstanceProvider] is enabled.
     */
    Flow<Boolean> isEnabled();

    /**
     * The instance this provider currently offers to the selector.
     */
    PlayerInstance getInstance();

    interface Marker {
    }

    interface Factory {
        InstanceProvider create(app.highlights.HighlightsViewModel settings, app.download.PathBuilder stateHolder);
    }
}
