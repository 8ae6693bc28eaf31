// Stands for kotlinx.coroutines.Dispatchers (field a = Dispatchers.Default).
package Ed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object a0_2 {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.Default
}
