package tracking2;

import Qb.c_2;

/**
 * Turns a track identifier into text and converts a c_2 input.
 */
public interface TrackingConverter {
    String describe(TrackIdentifier p);

    Object convert(c_2 p);
}
