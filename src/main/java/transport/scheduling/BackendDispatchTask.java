/*
 * Runs on the runtime's executor for one sent event. It finds the backend registered under the
 * context's backend name, lets that backend decorate the payload, and queues the result as a
 * StoreEventTask. An unknown name, or any exception along the way, is only logged as a warning, so
 * nothing propagates to the executor and the event goes no further.
 */
package transport.scheduling;

import transport.core.EventMetadata;
import transport.core.EventPayload;
import transport.core.TransportContext;

import transport.backend.TransportBackend;

import java.util.logging.Logger;

public final class BackendDispatchTask implements Runnable {
    public final TransportRuntime runtime;
    public final TransportContext transportContext;
    public final EventPayload event;

    public BackendDispatchTask(TransportRuntime runtime, TransportContext transportContext, EventMetadata eventMetadata, EventPayload event) {
        this.runtime = runtime;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public final void run() {
        TransportRuntime runtime = this.runtime;
        TransportContext transportContext = this.transportContext;
        String backendName = transportContext.backendName;
        EventPayload event = this.event;
        Logger logger = TransportRuntime.LOGGER;
        try {
            TransportBackend transportBackend = runtime.backendRegistry.get(backendName);
            if (transportBackend != null) {
                // Decoration happens before queuing, so the task stores the backend's encoded
                // event rather than the raw payload.
                runtime.taskQueue.runTask(new StoreEventTask(runtime, transportContext, transportBackend.decorate(event)));
                return;
            }
            String format = String.format("Transport backend '%s' is not registered", new Object[]{backendName});
            logger.warning(format);
            new IllegalArgumentException(format);
        } catch (Exception e) {
            logger.warning("Error scheduling event " + e.getMessage());
        }
    }
}
