/*
 * Entry point of the transport pipeline: send only posts a BackendDispatchTask to the executor and
 * returns. That task, and the StoreEventTask it queues, read the registry, task queue, store and
 * scheduler held here. This object is therefore shared state for every event sent through it.
 */
package transport.scheduling;

import transport.core.EventMetadata;
import transport.core.EventPayload;
import transport.core.TransportClient;
import transport.core.TransportContext;

import transport.backend.BackendRegistry;

import transport.scheduler.EventScheduler;

import transport.store.EventStore;

import app.task.TaskRunner;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class TransportRuntime implements TransportSender {
    /**
     * Named after the TransportClient class and shared with BackendDispatchTask for its warnings.
     */
    public static final Logger LOGGER = Logger.getLogger(TransportClient.class.getName());
    public final Executor executor;
    public final BackendRegistry backendRegistry;
    public final EventStore eventStore;
    public final EventScheduler scheduler;
    public final TaskRunner taskQueue;

    public TransportRuntime(Executor executor, BackendRegistry backendRegistry, EventScheduler scheduler, EventStore eventStore, TaskRunner taskQueue) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.scheduler = scheduler;
        this.eventStore = eventStore;
        this.taskQueue = taskQueue;
    }

    @Override
    public final void send(TransportContext transportContext, EventPayload event, EventMetadata eventMetadata) {
        this.executor.execute(new BackendDispatchTask(this, transportContext, eventMetadata, event));
    }
}
