/*
 * Two Function1 bodies selected by kind. Kind 0 returns whether a Property's name is in, or
 * wildcard-matched by, the PropertyName set held in target. Any other kind formats one element of
 * the TypeDescriptor held in target as its name, a colon and its type name.
 */
package app.tracking.events;

import analytics.Property;
import analytics.PropertyName;

import descriptors.TypeDescriptor;

import kotlin.jvm.functions.Function1;

import internal.Checks;

import tracker.WildcardMatcher;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/** Several lambdas share this class; {@link #kind} selects which body runs. */
public final class EventPredicate implements Function1 {
    public final int kind;
    public final Object target;

    public EventPredicate(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Starts true so an exact set hit needs no scan; it is cleared only when no pattern
        // matches or the set is empty.
        boolean z = true;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                Property property = (Property) obj;
                Checks.checkParameter(property, "p");
                String str = property.name;
                // matches when the name is listed exactly or fits one of the wildcard names
                if (!((Set) obj2).contains(new PropertyName(str))) {
                    Iterable iterable = (Iterable) obj2;
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator it = iterable.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                z = false;
                                break;
                            } else if (WildcardMatcher.matches(((PropertyName) it.next()).key, str)) {
                                break;
                            }
                        }
                    } else {
                        z = false;
                    }
                }
                return Boolean.valueOf(z);
            default:
                // The argument is an element index into the descriptor. For example, index 0
                // naming an element id whose type name is String yields "id: String".
                int intValue = ((Number) obj).intValue();
                return ((TypeDescriptor) obj2).elementName(intValue) + ": " + ((TypeDescriptor) obj2).elementDescriptor(intValue).typeName();
        }
    }
}
