/*
 * A task for the runtime's queue that persists one encoded event under its context and then asks
 * the scheduler to schedule that context.
 */
package transport.scheduling;

import transport.core.EncodedEvent;
import transport.core.TransportContext;

import app.task.TaskRunner;

public final class StoreEventTask implements TaskRunner.Task {
    public final TransportRuntime runtime;
    public final TransportContext eventInternal;
    public final EncodedEvent event;

    public StoreEventTask(TransportRuntime runtime, TransportContext eventInternal, EncodedEvent event) {
        this.runtime = runtime;
        this.eventInternal = eventInternal;
        this.event = event;
    }

    @Override
    public final Object execute() {
        EncodedEvent encodedEvent = this.event;
        TransportRuntime runtime = this.runtime;
        runtime.eventStore.persist(this.eventInternal, encodedEvent);
        // Scheduling comes after persisting, so the event is already stored when the scheduler is
        // called.
        runtime.scheduler.schedule(this.eventInternal, 1);
        return null;
    }
}
