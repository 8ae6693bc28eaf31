/*
 * Companion helpers on unrelated tasks: combining Ud.r_2 trees, where a holds a node's items and b
 * its children; running a float animation; finding polymorphic serializers or failing; storing and
 * finding a LifecycleOwner in view tags; testing a segment sentinel; and picking an enum value.
 * combineTrees grafts each later tree under the earlier one with mergeWith, then normalizes the
 * result with flattenTrees.
 */
package app.ui4

import android.view.View
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer

class ViewTreeUtils : s5.g_2 {

    companion object {

        @JvmStatic
        fun <T> combineTrees(trees: List<Ud.r_2<T>>): Ud.r_2<T> {
            // An empty list of trees yields a node with no items and one empty child, since every
            // childless node gets a synthetic leaf child.
            val list = emptyList<Nothing>()
            var combined = Ud.r_2<T>(list, list)

            if (trees.isNotEmpty()) {
                for (i in trees.lastIndex.downTo(0)) {
                    combined = trees[i].mergeWith(combined)
                }
            }
            val flattened = flattenTrees(combined, list)
            return flattened
        }

        private fun <T> Ud.r_2<T>.mergeWith(other: Ud.r_2<T>): Ud.r_2<T> {
            // Grafts b under every childless node of a, which appends b's items and takes b's
            // children, e.g. (x, [(y), (z)]) with (w, [c]) gives (x, [(y w, [c]), (z w, [c])]).
            fun mergeTrees(a: Ud.r_2<T>, b: Ud.r_2<T>): Ud.r_2<T> {
                return if (a.b.isEmpty()) {
                    Ud.r_2(a.a + b.a, b.b)
                } else {
                    Ud.r_2(
                        a.a,
                        a.b.map {
                            mergeTrees(it, b)
                        }
                    )
                }
            }
            return mergeTrees(this, other)
        }

        private fun <T> flattenTrees(node: Ud.r_2<T>, pendingLeaves: List<Ud.z_2<T>>): Ud.r_2<T> {
            val items = mutableListOf<Ud.p_2<T>>()
            val bufferedLeaves = pendingLeaves.toMutableList()
            var maxComboGroup: MutableList<Any?>? = null

            // i_2 items are concatenated into one pending group, even with z_2 items between them,
            // and the group is emitted only when another kind of item follows. z_2 items are
            // carried down to the children instead of kept here.
            for (item in node.a) {
                when (item) {
                    is Ud.i_2<T> -> {
                        if (maxComboGroup != null) {
                            maxComboGroup.addAll(item.a)
                        } else {
                            maxComboGroup = item.a.toMutableList()
                        }
                    }

                    is Ud.z_2<T> -> {
                        bufferedLeaves += item
                    }

                    else -> {
                        if (maxComboGroup != null) {
                            items += Ud.i_2(maxComboGroup)
                            maxComboGroup = null
                        }
                        items += item
                    }
                }
            }

            // A flattened child without own operations is replaced by its children, if it has any.
            val mergedBinders = node.b
                .flatMap {
                    val flattened = flattenTrees(it, bufferedLeaves)
                    if (flattened.a.isEmpty()) {
                        flattened.b.ifEmpty { listOf(flattened) }
                    } else {
                        listOf(flattened)
                    }
                }
                .ifEmpty {
                    // A node with no children gets one synthetic child holding all leaves gathered
                    // on its path, e.g. ([z1], no children) becomes ([], [([z1])]).
                    listOf(Ud.r_2(bufferedLeaves, emptyList()))
                }

            val comboGroup = maxComboGroup
            return if (comboGroup == null) {
                Ud.r_2(items, mergedBinders)
            } else if (mergedBinders.any { it.a.firstOrNull() is Ud.i_2<*> }) {
                // The trailing group is moved into the start of every following branch.
                Ud.r_2(
                    items,
                    mergedBinders.map { group ->
                        val groupSetters = group.a
                        val nestedBinders = group.b
                        // The pending group is merged into a leading group, becomes the only item
                        // of an empty child, or is placed before a child's other items.
                        when (val firstSetter = groupSetters.firstOrNull()) {
                            is Ud.i_2<T> ->
                                Ud.r_2(
                                    listOf(
                                        Ud.i_2(comboGroup + firstSetter.a)
                                    ) + groupSetters.drop(1),
                                    nestedBinders,
                                )

                            null ->
                                Ud.r_2(
                                    listOf(
                                        Ud.i_2(comboGroup)
                                    ),
                                    nestedBinders,
                                )

                            else ->
                                Ud.r_2(
                                    listOf(
                                        Ud.i_2(comboGroup)
                                    ) + groupSetters,
                                    nestedBinders,
                                )
                        }
                    }
                )
            } else {
                // No child starts with a group, so the pending group stays at the end of this
                // node's items.
                items += Ud.i_2(comboGroup)
                Ud.r_2(items, mergedBinders)
            }
        }

        @JvmStatic
        internal suspend fun animateToFloatDefault(
            state: y.Q_2,
            value: Float
        ): Float = animateToFloat(state, value, w.n_2.b(7, null))

        @JvmStatic
        internal suspend fun animateToFloat(
            state: y.Q_2,
            value: Float,
            animationSpec: w.j0_2,
        ): Float {
            // The block given to state.a writes into consumed. Whatever it holds when state.a
            // returns is the result, or 0f if nothing was written.
            val consumed = Ref.FloatRef()
            state.a(x.b0_2.Default, y.G_2(value, animationSpec, consumed, null))
            return consumed.element
        }

        @JvmStatic
        fun createDefaultState(): S.q0_2 = Lb.N_2.t(Unit, S.r0_2.a)

        @JvmStatic
        internal fun AbstractPolymorphicSerializer<*>.getBeanOrThrow(
            decoder: CompositeDecoder,
            className: String?
        ): DeserializationStrategy<*> =
            findPolymorphicSerializerOrNull(decoder, className) ?: E.s_2.i(baseClass, className)

        @JvmStatic
        fun <T : Any> AbstractPolymorphicSerializer<T>.getValueOrThrow(
            encoder: Encoder,
            value: T
        ): SerializationStrategy<T> =
            findPolymorphicSerializerOrNull(encoder, value) ?: run {
                // Classes without a simple name, such as anonymous ones, are reported by their
                // KClass string.
                val subClass = value::class
                E.s_2.i(baseClass, subClass.simpleName ?: subClass.toString())
            }

        @JvmStatic
        fun View.findViewLifecycleOwner(): LifecycleOwner? {
            // Walks upward through D0.H0_2.g and returns the first LifecycleOwner tag. Tags of
            // other types are skipped, and a non-View parent ends the walk with null.
            var current: View? = this
            while (current != null) {
                val owner = current.getTag(R.id.view_tree_lifecycle_owner) as? LifecycleOwner
                if (owner != null) return owner

                val parent = D0.H0_2.g(current)
                current = parent as? View
            }
            return null
        }

        @JvmStatic
        internal fun Any?.requireSegment(): Jd.t_2 {
            val obj = this
            // The sentinel is compared by identity and raises IllegalStateException; any other
            // value that is not Jd.t_2 fails the cast.
            if (obj === Jd.b_2.a) error("Does not contain segment")
            return obj as Jd.t_2
        }

        @JvmStatic
        internal fun Any?.isEmptySegment(): Boolean {
            return this === Jd.b_2.a
        }

        @JvmStatic
        internal fun Fc.h_2.createAnnotationEncoder(annotationsOwner: Jc.d_2) =
            Fc.e_2(this, annotationsOwner, false)

        @JvmStatic
        fun View.setViewLifecycleOwner(owner: LifecycleOwner?) {
            // Passing null clears the tag, so findViewLifecycleOwner then looks further up.
            setTag(R.id.view_tree_lifecycle_owner, owner)
        }

        /**
         * With mustRollback, rollbackMode is primary if present, else secondary, else null. An
         * explicit secondary against primary gives null, a null explicit gives rollbackMode, and
         * any other explicit value is returned, e.g. {primary} with null gives primary. Otherwise
         * it returns the only element of the set, narrowed by Lb.N_2.w when explicit is given, or
         * null.
         */
        private fun <E : Enum<E>> Set<E>.pickEnumValue(primary: E, secondary: E, explicit: E?, mustRollback: Boolean): Any? {
            val isRollbackAllowed = mustRollback
            return if (isRollbackAllowed) {
                val rollbackMode = when {
                    contains(primary) -> primary
                    contains(secondary) -> secondary
                    else -> null
                }
                when {
                    rollbackMode == primary && explicit == secondary -> null
                    explicit == null -> rollbackMode
                    else -> explicit
                }
            } else {
                val candidate = if (explicit != null) Lb.N_2.w(this, explicit).toSet() else this
                candidate.singleOrNull()
            }
        }
    }

    /**
     * The activity argument is ignored.
     */
    override fun a(value: androidx.fragment.app.FragmentActivity) {}
}
