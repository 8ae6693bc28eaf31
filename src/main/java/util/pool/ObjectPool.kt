/*
 * A fixed-capacity stack of reusable objects: release pushes, and acquire pops the most recently
 * released item or returns null when the pool is empty.
 */
package util.pool

import androidx.core.util.Pools.Pool

open class ObjectPool<T : Any> @JvmOverloads constructor(maxSize: Int) : Pool<T> {

	private val items: Array<Any?>
	private var count: Int = 0

	init {
		require(maxSize > 0) {
			"The max pool size must be > 0"
		}

		this.items = arrayOfNulls(maxSize)
	}

	override fun acquire(): T? {
		@Suppress("UNCHECKED_CAST")
		return if (count > 0) {
			val e = items[--count]
			items[count] = null // clear the slot so the pool keeps no reference to the item
			e as T
		} else {
			null
		}
	}

	override fun release(instance: T): Boolean {
		// The identity scan covers the whole array and throws IllegalStateException for a
		// duplicate.
		check(items.all { it !== instance }) {
			"Already in the pool!"
		}

		// When the pool is full it returns false and does not keep the instance.
		return if (count < items.size) {
			items[count++] = instance
			true
		} else {
			false
		}
	}
}
