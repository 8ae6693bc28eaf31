// Stands for kotlinx.coroutines.flow.StateFlowKt (MutableStateFlow(value)).
package Hd

import kotlinx.coroutines.flow.MutableStateFlow

object u0_2 {
    @JvmStatic
    fun <T> a(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
