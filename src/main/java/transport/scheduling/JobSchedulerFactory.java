/*
 * Builds a new SchedulingModule on every get. The context and event store come from their
 * providers, and the flags come from SchedulerConfigFactory.
 */
package transport.scheduling;

import android.content.Context;

import inject.Provider;

import inject.internal.Factory;

import transport.scheduler.SchedulerFlags;
import transport.scheduler.SchedulingModule;

import transport.store.EventStore;

public final class JobSchedulerFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<EventStore> eventStoreProvider;
    public final SchedulerConfigFactory configFactory;

    public JobSchedulerFactory(Provider contextProvider, Provider eventStoreProvider, SchedulerConfigFactory configFactory) {
        this.contextProvider = contextProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.configFactory = configFactory;
    }

    @Override
    public final Object get() {
        // The cast requires SchedulerConfigFactory's product, a SchedulerConfigMap, to be a
        // SchedulerFlags; otherwise get throws ClassCastException.
        return new SchedulingModule(this.contextProvider.get(), this.eventStoreProvider.get(), (SchedulerFlags) this.configFactory.get());
    }
}
