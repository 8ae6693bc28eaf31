/*
 * Holds one mutable integer, starting at zero, in an AtomicInteger.
 */
package app.callbacks;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicCounter {
	public final AtomicInteger value = new AtomicInteger(0);
}
