/*
 * Exposes a ScatterSet through the read-only Kotlin Set interface, forwarding lookups and size to
 * the wrapped set.
 */
package app.collection

import androidx.collection.ScatterSet

class ReadOnlyScatterSet<T>(private val set: ScatterSet<T>) : Set<T> {
    override fun contains(element: T): Boolean {
        return set.contains(element)
    }

    override fun containsAll(elements: Collection<T>): Boolean {
        // An empty collection is contained trivially; otherwise the loop returns false at the
        // first missing element.
        if (elements.isEmpty()) return true
        elements.forEach {
            if (!set.contains(it)) return false
        }
        return true
    }

    override val size: Int
        get() = set.size

    override fun isEmpty(): Boolean {
        return set.isEmpty()
    }

    override fun iterator(): Iterator<T> {
        return iterator {
            set.forEach {
                yield(it)
            }
        }
    }

}
