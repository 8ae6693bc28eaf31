/*
 * A traversal callback that appends each visited TraversablePrefetchStateNode's z to the list
 * shared through collector. It creates that list on the first node, so the list stays null if
 * nothing is visited, and any other node type fails the cast.
 */
package app.ui4

import androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// Collects the prefetch state of every traversed node without descending into its subtree.
class PrefetchStateCollector(
    val collector: Ref.ObjectRef<MutableList<D.U_2>?>
) : Lambda<Any>(1), Function1<Any, Any> {

    override fun invoke(node: Any): Any {
        val prefetchState = (node as TraversablePrefetchStateNode).z
        collector.element = collector.element?.apply { add(prefetchState) } ?: mutableListOf(prefetchState)
        return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
    }

}
