// Stands for kotlinx.coroutines.scheduling.DefaultIoScheduler (field o = Dispatchers.IO).
package Ld

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object b_2 {
    @JvmField
    val o: CoroutineDispatcher = Dispatchers.IO
}
