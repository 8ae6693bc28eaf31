// Stands for kotlinx.coroutines.internal.MainDispatcherLoader (field a = the main dispatcher, Dispatchers.Main).
package Jd

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object p_2 {
    @JvmField
    val a: MainCoroutineDispatcher = Dispatchers.Main
}
