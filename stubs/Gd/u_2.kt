// Stands for the R8 member o of kotlinx.coroutines.channels.SendChannel (o = trySend; the mangled name is not callable from Java).
package Gd

import kotlinx.coroutines.channels.SendChannel

object u_2 {
    /** channel.trySend(element); the ChannelResult is handed back boxed. */
    @JvmStatic
    fun <E> o(channel: SendChannel<E>, element: E): Any = channel.trySend(element)
}
