/*
 * Builds at most one v_2 from the descriptor held in b, choosing the boolean flag passed to
 * nc.e_2.a_2.a by the descriptor's s value.
 */
package nc

import cd.f_2
import id.c_2
import org.jetbrains.kotlin.builtins.functions.FunctionClassDescriptor
import pc.v_2
import sc.b_2

class d_2(
    manager: c_2,
    classDescriptor: b_2?
) : f_2(manager, classDescriptor) {

    /**
     * Casting b to FunctionClassDescriptor throws ClassCastException if it holds another type.
     */
    override fun h(): List<v_2> = when ((b as FunctionClassDescriptor).s) {
        nc.f_2.a_2 -> listOf(nc.e_2.a_2.a(b as FunctionClassDescriptor, false))
        nc.f_2.d_2 -> listOf(nc.e_2.a_2.a(b as FunctionClassDescriptor, true))
        else -> emptyList()
    }
}
