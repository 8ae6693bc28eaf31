/*
 * Runs a sequence of event processors as a single processor, while also exposing that sequence as
 * a mutable List. process feeds each processor the output of the one before it, in list order, and
 * returns the last result; with no processors the input list comes back unchanged. Every List
 * method delegates to the wrapped ArrayList. Changes made through the chain, its iterators or its
 * subList views therefore act directly on that one list.
 */
package app.tracking.events;

import analytics.Event;

import internal.ArrayConversion;
import internal.Checks;

import markers.MutableCollectionMarker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class EventProcessorChain implements EventProcessor, List, MutableCollectionMarker {
    /**
     * Kept as passed to the constructor, so whoever built the list can still change the chain's
     * contents and order.
     */
    public final ArrayList processors;

    public EventProcessorChain(ArrayList arrayList) {
        this.processors = arrayList;
    }

    @Override
    public final void add(int i, Object obj) {
        // The cast rejects a non-processor with ClassCastException before the null check runs.
        EventProcessor eventProcessor = (EventProcessor) obj;
        Checks.checkParameter(eventProcessor, "element");
        this.processors.add(i, eventProcessor);
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        Checks.checkParameter(collection, "elements");
        // The collection's elements go in without a cast; process casts each one only when it
        // runs.
        return this.processors.addAll(i, collection);
    }

    @Override
    public final void clear() {
        this.processors.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        // Non-processors, including null, answer false at once without reaching the delegate.
        if (!(obj instanceof EventProcessor)) {
            return false;
        }
        EventProcessor eventProcessor = (EventProcessor) obj;
        Checks.checkParameter(eventProcessor, "element");
        return this.processors.contains(eventProcessor);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Checks.checkParameter(collection, "elements");
        return this.processors.containsAll(collection);
    }

    @Override
    public final List<Event> process(List<Event> list) {
        Checks.checkParameter(list, "events");
        // Each step receives the list returned by the previous one, so a step that drops or
        // replaces events changes what every later step sees.
        Iterator iterator = this.processors.iterator();
        while (iterator.hasNext()) {
            // Only the local reference is replaced; the caller's list changes only if a processor
            // modifies it.
            list = ((EventProcessor) iterator.next()).process(list);
        }
        return list;
    }

    @Override
    public final Object get(int i) {
        return (EventProcessor) this.processors.get(i);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof EventProcessor)) {
            // As in contains, a non-processor is never searched for and yields -1.
            return -1;
        }
        EventProcessor eventProcessor = (EventProcessor) obj;
        Checks.checkParameter(eventProcessor, "element");
        return this.processors.indexOf(eventProcessor);
    }

    @Override
    public final boolean isEmpty() {
        return this.processors.isEmpty();
    }

    @Override
    public final Iterator<EventProcessor> iterator() {
        return this.processors.iterator();
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof EventProcessor)) {
            return -1;
        }
        EventProcessor eventProcessor = (EventProcessor) obj;
        Checks.checkParameter(eventProcessor, "element");
        return this.processors.lastIndexOf(eventProcessor);
    }

    @Override
    public final ListIterator<EventProcessor> listIterator() {
        return this.processors.listIterator();
    }

    @Override
    public final Object remove(int i) {
        // The index must lie in 0 to size minus one, otherwise ArrayList throws
        // IndexOutOfBoundsException.
        return (EventProcessor) this.processors.remove(i);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Checks.checkParameter(collection, "elements");
        return this.processors.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Checks.checkParameter(collection, "elements");
        return this.processors.retainAll(collection);
    }

    @Override
    public final Object set(int i, Object obj) {
        EventProcessor eventProcessor = (EventProcessor) obj;
        Checks.checkParameter(eventProcessor, "element");
        return (EventProcessor) this.processors.set(i, eventProcessor);
    }

    @Override
    public final int size() {
        return this.processors.size();
    }

    @Override
    public final List<EventProcessor> subList(int i, int i2) {
        // A view backed by the wrapped list; structural changes made to the chain outside the view
        // invalidate it, as ArrayList defines.
        return this.processors.subList(i, i2);
    }

    @Override
    public final Object[] toArray() {
        return ArrayConversion.toArray(this);
    }

    @Override
    public final boolean addAll(Collection collection) {
        Checks.checkParameter(collection, "elements");
        return this.processors.addAll(collection);
    }

    @Override
    public final ListIterator<EventProcessor> listIterator(int i) {
        return this.processors.listIterator(i);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof EventProcessor)) {
            // A non-processor returns false without touching the list; otherwise only the first
            // equal processor is removed.
            return false;
        }
        EventProcessor eventProcessor = (EventProcessor) obj;
        Checks.checkParameter(eventProcessor, "element");
        return this.processors.remove(eventProcessor);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        Checks.checkParameter(array, "array");
        return ArrayConversion.toTypedArray(this, array);
    }

    @Override
    public final boolean add(Object obj) {
        EventProcessor eventProcessor = (EventProcessor) obj;
        Checks.checkParameter(eventProcessor, "element");
        // Appends at the end, so the new processor runs after every processor already in the
        // chain.
        return this.processors.add(eventProcessor);
    }
}
