/*
 * Iterates forward and backward over a list stored as a trie of arrays, indexing levels five bits
 * at a time. q keeps one node per level from root to leaf. After each step, d works out how many
 * low levels must be refetched, and c rebuilds them from the level above. r marks the position
 * past the end.
 */
package app.persistent

import D.g_2

public class TrieIterator<E>(root: Array<Any?>, index: Int, size: Int, depth: Int) : a_2<E>(index, size, 0) {
    private var p = 0

    // Nodes on the path from the root down to the current leaf, one per level
    private lateinit var q: Array<Any?>

    // Set while the iterator stands behind the last element
    private var r = false

    init {
        this.p = depth
        q = arrayOfNulls<Any?>(depth)
        q[0] = root
        r = index == size
        // At the end position the path is built to the last element, so previous() can read it
        // without a walk.
        c(if (r) index - 1 else index, 1)
    }

    private fun a(): E {
        val i = n and 0x1F
        return (q[p - 1] as Array<E>)[i]
    }

    private fun c(i: Int, startDepth: Int) {
        var shift = (p - startDepth) * 5
        for (level in startDepth until p) {
            q[level] = (q[level - 1] as Array<Any?>)[g_2.i(i, shift)]
            shift -= 5
        }
    }

    private fun d(jumpFromIndex: Int) {
        var shift = 0

        while (g_2.i(n, shift) == jumpFromIndex) {
            shift += 5
        }

        if (shift > 0) {
            val lowestLevelToUpdate = p - 1 - shift / 5
            c(n, lowestLevelToUpdate + 1)
        }
    }

    override operator fun next(): E {
        if (!hasNext()) {
            throw NoSuchElementException()
        }

        val currentValue: E = a()

        n++

        if (n == o) {
            r = true
            return currentValue
        }

        d(0)

        return currentValue
    }

    override fun previous(): E {
        if (!hasPrevious()) {
            throw NoSuchElementException()
        }

        n--

        if (r) {
            // Leaving the end, the path already points at the element now under n, so no rebuild
            // is needed.
            r = false
            return a()
        }

        d(31)

        return a()
    }
}
