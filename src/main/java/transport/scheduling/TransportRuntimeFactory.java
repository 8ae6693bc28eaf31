/*
 * Assembles a new TransportRuntime on each get. The executor, backend registry, event store and
 * task queue come from providers, and the scheduler comes from JobSchedulerFactory, so every call
 * also builds a new SchedulingModule.
 */
package transport.scheduling;

import inject.Provider;

import inject.internal.Factory;

import transport.scheduler.EventScheduler;

import transport.backend.BackendRegistry;

import transport.store.EventStore;

import app.task.TaskRunner;

import java.util.concurrent.Executor;

public final class TransportRuntimeFactory implements Factory {
    public final JobSchedulerFactory schedulerFactory;
    public final Provider<Executor> executorProvider;
    public final Provider<BackendRegistry> backendRegistryProvider;
    public final Provider<EventStore> eventStoreProvider;
    public final Provider<TaskRunner> taskQueueProvider;

    public TransportRuntimeFactory(Provider executorProvider, Provider backendRegistryProvider, JobSchedulerFactory schedulerFactory, Provider eventStoreProvider, Provider taskQueueProvider) {
        this.executorProvider = executorProvider;
        this.backendRegistryProvider = backendRegistryProvider;
        this.schedulerFactory = schedulerFactory;
        this.eventStoreProvider = eventStoreProvider;
        this.taskQueueProvider = taskQueueProvider;
    }

    @Override
    public final Object get() {
        // Arguments follow the runtime constructor's order, which puts the scheduler before the
        // event store, unlike this factory's own constructor. The cast requires the
        // SchedulingModule to be an EventScheduler.
        return new TransportRuntime(this.executorProvider.get(), this.backendRegistryProvider.get(), (EventScheduler) this.schedulerFactory.get(), this.eventStoreProvider.get(), this.taskQueueProvider.get());
    }
}
