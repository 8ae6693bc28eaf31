// Stands for kotlin.Result (its box, which the callers built with `new`).
package Kb

object q_2 {
    /** Result.box-impl: the raw value wrapped in a real kotlin.Result */
    @JvmStatic
    fun box(value: Any?): Any = Result.success(value)
}
