package coroutines

import internals.LockFreeNode

// Sequence body yielding the direct child jobs of this job
fun JobSupport.jobChildren(): suspend SequenceScope<Job>.() -> Unit = {
    val state = JobSupport.stateUpdater.get(this@jobChildren)
    // Optimization for a common case of a single child
    if (state is ChildHandleNode) {
        yield(state.childJob)
    } else if (state is Incomplete) {
        val list = state.list
        if (list != null) {
            // Really slow path -- go through the list of children
            var node = LockFreeNode.nextUpdater.get(list) as LockFreeNode
            while (node != list) {
                if (node is ChildHandleNode) yield(node.childJob)
                node = node.nextNode()
            }
        }
    }
}
