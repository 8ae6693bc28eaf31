/*
 * Ties a media route callback to a lifecycle: onStart registers the listener with the selector,
 * and onStop removes it again, so route events arrive only between start and stop.
 */
package app.cast.flow;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

public final class RegistrationObserver implements DefaultLifecycleObserver {

    /**
     * These fields are final, so every start and stop pair uses the same router, selector and
     * listener.
     */
    public final MediaRouter registrar;
    public final MediaRouteSelector source;
    public final RegistrationListener listener;

    public RegistrationObserver(final MediaRouter registrar, final MediaRouteSelector source, final RegistrationListener listener) {
        this.registrar = registrar;
        this.source = source;
        this.listener = listener;
    }

    @Override
    public final void onStart(final LifecycleOwner owner) {
        this.registrar.addCallback(this.source, this.listener, 4);
    }

    @Override
    public final void onStop(final LifecycleOwner owner) {
        this.registrar.removeCallback(this.listener);
    }
}
