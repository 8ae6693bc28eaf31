/*
 * Contract for one step that maps an event batch to the batch passed on.
 */
package app.tracking.events;

import analytics.Event;

import java.util.List;

public interface EventProcessor {
    List<Event> process(List<Event> list);
}
