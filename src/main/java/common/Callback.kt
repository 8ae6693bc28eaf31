/*
 * A single-method interface, so a lambda can be passed; onComplete takes nothing and returns
 * nothing.
 */
package common

fun interface Callback {
    fun onComplete()
}
