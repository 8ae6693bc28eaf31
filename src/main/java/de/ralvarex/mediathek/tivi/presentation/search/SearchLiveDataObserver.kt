/*
 * Wraps a Kotlin function as a LiveData observer, forwarding each value to it and comparing
 * observers by the function they wrap.
 */
package de.ralvarex.mediathek.tivi.presentation.search

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class SearchLiveDataObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal to any observer adapter whose delegate equals this function, so separate wrappers of
     * one function match.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            val f = other.getFunctionDelegate()
            return function == f
        }
        return false
    }

    /**
     * Hashing the function keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = function.hashCode()
}
