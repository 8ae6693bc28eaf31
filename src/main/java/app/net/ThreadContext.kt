package app.net

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

// Marker returned when the context holds no thread context elements
private val noThreadElements = ThreadElementMarker(0, "NO_THREAD_ELEMENTS")

// Counts the thread context elements in the context; a single element is passed on as is
private val updateThreadContextKey = { countOrElement: Any?, element: CoroutineContext.Element ->
    if (element is ThreadContextElement<*>) {
        // The fold starts at 0. The first element replaces the 0, a later one finds a non-Int and
        // counts from 2. For example, [A, B, C] goes 0 → A → 2 → 3.
        val count = countOrElement as? Int ?: 1
        if (count == 0) element else count + 1
    } else {
        countOrElement
    }
}

// Finds the first thread context element in the context
private val threadContextKey = { found: ThreadContextElement<*>?, element: CoroutineContext.Element ->
    found ?: element as? ThreadContextElement<*>
}

// Updates each thread context element and records its previous value in the state
private val updateThreadStateKey = { threadState: ThreadState, element: CoroutineContext.Element ->
    if (element is ThreadContextElement<*>) {
        // The value returned by the update is the old state that the matching restore needs.
        threadState.appendValue(element, element.updateThreadContext(threadState.context))
    }
    threadState
}

// Restore state function for all contexts
@Suppress("UNCHECKED_CAST")
internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === noThreadElements) return
    if (oldState is ThreadState) {
        // Restore in the reverse order of the update
        for (i in oldState.elements.indices.reversed()) {
            oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
        }
        return
    }
    // A single element was stored directly, so oldState is that element's own previous value.
    val element = context.fold(null, threadContextKey) as ThreadContextElement<Any?>
    element.restoreThreadContext(context, oldState)
}

internal fun getThreadState(context: CoroutineContext): Any {
    // The result is never null: 0 means no elements, one element is returned as is, and larger
    // counts are an Int.
    return context.fold<Any?>(0, updateThreadContextKey)!!
}

@Suppress("UNCHECKED_CAST", "IMPLICIT_BOXING_IN_IDENTITY_EQUALS")
internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A caller may pass the state precomputed by getThreadState to skip the count fold.
    val state = oldState ?: getThreadState(context)
    return when {
        // Do nothing if there are no actual thread context elements
        state === 0 -> noThreadElements
        state is Int -> context.fold(ThreadState(state, context), updateThreadStateKey)
        else -> (state as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}
