/*
 * Tracks the collectors of a shared flow in a growable array of reusable slots, changing that
 * array and its counters only while holding this object's monitor. allocateSlot creates or doubles
 * the array, scans round-robin from nextIndex until a slot's allocateLocked accepts this owner,
 * and counts the new collector. freeSlot undoes the count and then resumes the continuations
 * returned by freeLocked. The optional subscription count is created on first read and is changed
 * by plus or minus one only after the lock is released.
 */
package app.flow.channel

import kotlinx.coroutines.channels.BufferOverflow
import kotlin.coroutines.resume

@Suppress("UNCHECKED_CAST")
internal abstract class AbstractSharedFlow<S : AbstractSharedFlowSlot<*>> {
    private var slots: Array<S?>? = null // allocated when collector arrives

    protected var nCollectors = 0
        private set

    private var nextIndex = 0

    private var _subscriptionCount: SubscriptionCount? = null

    val subscriptionCount: SubscriptionCount
        get() = synchronized(this) {
            val current = _subscriptionCount
            if (current == null) {
                val newSubscriptionCount = SubscriptionCount(
                    1,
                    Int.MAX_VALUE,
                    BufferOverflow.DROP_OLDEST
                )
                // Seeds the new counter with the collectors already present, so a reader arriving
                // after three collectors starts at 3 rather than 0.
                newSubscriptionCount.initialize(nCollectors)
                _subscriptionCount = newSubscriptionCount
                newSubscriptionCount
            } else {
                current
            }
        }

    abstract fun createSlot(): S

    abstract fun createSlotArray(): Array<S?>

    fun allocateSlot(): S {
        val subscriptionCount: SubscriptionCount?
        val slot = synchronized(this) {
            // Allocate slot
            val current = slots.let {
                when {
                    it == null -> {
                        createSlotArray().also { slots = it }
                    }

                    nCollectors >= it.size -> {
                        // When every entry may be in use, the capacity doubles, for example 4 to
                        // 8; copyOf pads with nulls, which the scan below fills through
                        // createSlot.
                        it.copyOf(2 * it.size).also { slots = it }
                    }

                    else -> it
                }
            }
            var index = nextIndex
            var slot: S
            while (true) {
                slot = current[index] ?: createSlot().also {
                    current[index] = it
                }
                index++
                if (index >= current.size) index = 0
                if (slot.allocateLocked(this)) break
            }
            // The next allocation resumes scanning just past the slot taken here, wrapping to 0 at
            // the end.
            nextIndex = index
            nCollectors++
            subscriptionCount = _subscriptionCount
            slot
        }
        subscriptionCount?.update(1) // do not lock this operation
        return slot
    }

    fun freeSlot(slot: S): Unit {
        val subscriptionCount: SubscriptionCount?
        val resumes = synchronized(this) {
            nCollectors--
            subscriptionCount = _subscriptionCount
            // Once the last collector leaves, scanning restarts from the front.
            if (nCollectors == 0) nextIndex = 0
            (slot as AbstractSharedFlowSlot<Any>).freeLocked(this)
        }
        // Continuations are resumed after the synchronized block, so resumed code never runs while
        // this monitor is held.
        for (cont in resumes) {
            cont?.resume(Unit)
        }
        subscriptionCount?.update(-1)
    }
}
