package coroutines

import internals.LockFreeNode
import internals.Removed

/**
 * A job node that is either a job's entire state or an entry in a job's node list. dispose removes
 * it from whichever place holds it. If the job state is this node, dispose swaps it for
 * EMPTY_ACTIVE. Otherwise it unlinks the node from the list with a CAS on its next pointer. job is
 * lateinit, so it must be set before dispose, parent or toString are used.
 */
abstract class TimelineContentKt : LockFreeNode(), Notifiable, Incomplete {
    lateinit var job: JobSupport

    final override val isActive: Boolean get() = true

    final override fun dispose() {
        val job = job
        // Repeats only after a failed state CAS and stops once the state is some other node or a
        // list holder.
        while (true) {
            val state = JobSupport.stateUpdater.get(job)
            if (state !is TimelineContentKt) {
                // the node sits in the node list of an incomplete job: unlink it there
                if (state is Incomplete && state.list != null) {
                    while (true) {
                        val next = LockFreeNode.nextUpdater.get(this)
                        if (next is Removed) return
                        if (next === this) return
                        val nextNode = next as LockFreeNode
                        // The Removed marker is cached on the next node, so repeated attempts
                        // reuse one instance.
                        var removed = LockFreeNode.removedRefUpdater.get(nextNode) as Removed?
                        if (removed == null) {
                            removed = Removed(nextNode)
                            LockFreeNode.removedRefUpdater.set(nextNode, removed)
                        }
                        if (LockFreeNode.nextUpdater.compareAndSet(this, next, removed)) {
                            nextNode.finishRemoval()
                            return
                        }
                    }
                }
                return
            }
            if (state !== this) return
            if (JobSupport.stateUpdater.compareAndSet(job, state, EMPTY_ACTIVE)) return
        }
    }

    final override val list: NodeList? get() = null

    open val parent: Job get() = job

    final override fun toString(): String = "${javaClass.simpleName}@$hexAddress[job@${job.hexAddress}]"

    abstract val onCancelling: Boolean

    abstract fun invoke(cause: Throwable?)
}
