/*
 * Orders captions by their source field alone, using n0_2.c for the comparison; no other caption
 * field affects the order.
 */
package player2;

import app.norvevik.model.Caption;

import Ed.n0_2;

import java.util.Comparator;

public final class TrackLabelComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return n0_2.c(((Caption) obj).source, ((Caption) obj2).source);
    }
}
