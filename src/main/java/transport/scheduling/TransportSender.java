/*
 * Declares the one call that hands an event, with its context and metadata, to a sender.
 */
package transport.scheduling;

import transport.core.EventMetadata;
import transport.core.EventPayload;
import transport.core.TransportContext;

public interface TransportSender {
    void send(TransportContext transportContext, EventPayload event, EventMetadata eventMetadata);
}
