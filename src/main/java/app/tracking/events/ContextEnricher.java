/*
 * Adds stored context properties to each event in a batch, one output event per input event, in
 * order. For every event it collects the names the event already carries and selects the context
 * properties whose event-name patterns match the event's name. It then flattens their properties
 * and keeps only those names the event lacks, so the event's own values take precedence. The
 * storage's own property list is filtered in place once per event, so this processor mutates
 * shared state.
 */
package app.tracking.events;

import analytics.ContextProperty;
import analytics.Event;
import analytics.Property;
import analytics.PropertyName;

import collections.CollectionUtils;
import collections.IterableUtils;
import collections.MutableCollectionUtils;

import internal.Checks;

import tracker.ContextPropertiesStorage;
import tracker.StoragePredicate;
import tracker.WildcardMatcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ContextEnricher implements EventProcessor {
    public final ContextPropertiesStorage contextProperties;

    public ContextEnricher(ContextPropertiesStorage contextPropertiesStorage) {
        Checks.checkParameter(contextPropertiesStorage, "contextPropertiesStorage");
        this.contextProperties = contextPropertiesStorage;
    }

    @Override
    public final List<Event> process(List<Event> list) {
        Checks.checkParameter(list, "events");
        Iterable<Event> iterable = list;
        // The size is used only as the initial capacity.
        ArrayList<Event> arrayList = new ArrayList<>(IterableUtils.sizeOrDefault(iterable, 10));
        for (Event event : iterable) {
            Iterable iterable2 = (Iterable) event.properties;
            ArrayList arrayList2 = new ArrayList(IterableUtils.sizeOrDefault(iterable2, 10));
            Iterator it = iterable2.iterator();
            while (it.hasNext()) {
                arrayList2.add(new PropertyName(((Property) it.next()).name));
            }
            List list2 = arrayList2;
            String str = event.name;
            List list3 = (List) this.contextProperties.properties;
            Checks.checkParameter(str, "eventName");
            List list4;
            // An event literally named "*" takes every stored context property without any pattern
            // matching.
            if (Checks.areEqual(str, "*")) {
                list4 = CollectionUtils.toList((Iterable) list3);
            } else {
                list4 = new ArrayList();
                for (Object next : (Iterable) list3) {
                    Iterable iterable4 = (Iterable) ((ContextProperty) next).eventNames;
                    // a property without event names applies to no event
                    if (iterable4 instanceof Collection && ((Collection) iterable4).isEmpty()) {
                        continue;
                    }
                    Iterator it2 = iterable4.iterator();
                    while (it2.hasNext()) {
                        // One matching pattern is enough; the break keeps a context property from
                        // being selected twice for the same event.
                        if (WildcardMatcher.matches((String) it2.next(), str)) {
                            list4.add(next);
                            break;
                        }
                    }
                }
            }
            // Receives the storage's own list, not a copy, together with the properties just
            // selected. Later events in the batch see whatever this leaves behind.
            MutableCollectionUtils.filterInPlace(list3, new StoragePredicate(0, list4));
            ArrayList arrayList3 = new ArrayList();
            for (Object contextProperty : (Iterable) list4) {
                MutableCollectionUtils.addAll(arrayList3, (Iterable) ((ContextProperty) contextProperty).properties);
            }
            Iterable iterable6 = (Iterable) arrayList3;
            ArrayList arrayList4 = new ArrayList();
            for (Object next : iterable6) {
                // Example: an event holding a and b, with selected context properties carrying b
                // and c, gains only c.
                if (!list2.contains(new PropertyName(((Property) next).name))) {
                    arrayList4.add(next);
                }
            }
            List list5 = arrayList4;
            // When nothing is missing, the original event object is passed through without a
            // rebuild.
            if (!list5.isEmpty()) {
                Event.Builder builder = event.newBuilder();
                builder.properties.addAll(list5);
                event = builder.build();
            }
            arrayList.add(event);
        }
        return arrayList;
    }
}
