// Stands for kotlinx.coroutines.channels.ChannelKt (Channel(capacity)).
package Gd

import kotlinx.coroutines.channels.Channel

object k_2 {
    /** Channel(capacity); [mask] and [unused] are the default-argument leftovers. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun <E> a(capacity: Int, mask: Int, unused: Any?): Channel<E> = Channel(capacity)
}
