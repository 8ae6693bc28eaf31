package app.cast.flow;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import v3.t_2;
import v3.u_2;

public final class RegistrationObserver implements DefaultLifecycleObserver {

    public final u_2 registrar;
    public final t_2 source;
    public final RegistrationListener listener;

    public RegistrationObserver(final u_2 registrar, final t_2 source, final RegistrationListener listener) {
        this.registrar = registrar;
        this.source = source;
        this.listener = listener;
    }

    @Override
    public final void onStart(final LifecycleOwner owner) {
        // Registering in onStart and removing in onStop ties the listener to the visible
        // lifecycle. Each start re-registers the same listener instance.
        this.registrar.a(this.source, this.listener, 4);
    }

    @Override
    public final void onStop(final LifecycleOwner owner) {
        // Must pass the same listener instance that onStart registered.
        this.registrar.h(this.listener);
    }
}
