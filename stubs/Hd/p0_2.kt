// Stands for kotlinx.coroutines.flow.SharingStarted (a_2 = its Companion, a = Eagerly).
package Hd

import kotlinx.coroutines.flow.SharingStarted

object p0_2 {
    object a_2 {
        @JvmField
        val a: SharingStarted = SharingStarted.Eagerly
    }
}
